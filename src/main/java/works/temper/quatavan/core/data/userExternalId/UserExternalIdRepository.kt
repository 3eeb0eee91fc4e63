/*
 * Passes one suspending call straight through to TemperApi, adding no caching, mapping or error
 * handling.
 */
package works.temper.quatavan.core.data.userExternalId

import javax.inject.Inject

import works.temper.quatavan.core.network.TemperApi

class UserExternalIdRepository @Inject constructor(
    private val temperApi: TemperApi
) {
    suspend fun getUserExternalIds(): UserExternalId {
        return temperApi.getUserExternalIds()
    }
}
