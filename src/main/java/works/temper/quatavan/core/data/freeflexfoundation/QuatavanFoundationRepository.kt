/*
 * Passes foundation API calls straight through: profile lookup, sign-up and sign-up status, the
 * last two as raw Retrofit responses.
 */
package works.temper.quatavan.core.data.freeflexfoundation

import javax.inject.Inject

import retrofit2.Response

import works.temper.quatavan.core.legacymodels.response.ProfileResponseModel
import works.temper.quatavan.core.network.TemperApi

class QuatavanFoundationRepository @Inject constructor(
    val temperApi: TemperApi
) {
    /**
     * include takes a comma-separated list such as INCLUDE_USER_PROFILE from this package.
     */
    suspend fun fetchFreeflexerProfile(include: String): ProfileResponseModel {
        return temperApi.getUserProfile(include)
    }

    suspend fun signUpForQuatavanFoundation(): Response<Void> {
        return temperApi.signUpForQuatavanFoundation()
    }

    suspend fun getSignedUpForQuatavanFoundation(): Response<SignedUpResponse> =
        temperApi.getSignedUpForQuatavanFoundation()
}
