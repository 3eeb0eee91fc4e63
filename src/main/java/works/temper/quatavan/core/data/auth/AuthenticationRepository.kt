/*
 * Turns a magic-link id into an Authentication by calling TemperApi.loginMagicLink and mapping the
 * returned entity through AuthenticationDataMapper.
 */
package works.temper.quatavan.core.data.auth

import javax.inject.Inject

import works.temper.quatavan.core.network.TemperApi

class AuthenticationRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: AuthenticationDataMapper,
) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun authenticateWithMagicLink(
        linkId: String,
    ): Authentication {
        return mapper(temperApi.loginMagicLink(true, linkId))
    }
}
