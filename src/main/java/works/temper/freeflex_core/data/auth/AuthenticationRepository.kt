/*
 * Logs in through a magic link by calling TemperApi and mapping its response with
 * AuthenticationDataMapper.
 */
package works.temper.freeflex_core.data.auth

import javax.inject.Inject

import works.temper.freeflex_core.network.TemperApi

/**
 * Authenticate with the temper API and retrieve access tokens.
 */
class AuthenticationRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: AuthenticationDataMapper,
) {
    /**
     * createTemporarySession is fixed to true for every call.
     */
    suspend fun authenticateWithMagicLink(linkId: String): Authentication = mapper(
        temperApi.loginMagicLink(
            createTemporarySession = true,
            linkId = linkId,
        )
    )
}
