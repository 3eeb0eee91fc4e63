package works.temper.userscreens.data

import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.quatavan.core.network.TemperApi
import works.temper.userscreens.data.mapper.IxsafenTokenMapper
import works.temper.userscreens.data.mapper.IxsafenValidationMapper
import works.temper.userscreens.data.mapper.IxsafenValidationsListMapper
import works.temper.userscreens.data.model.IxsafenToken
import works.temper.userscreens.ui.documentVerification.core.NumberOfRetryAttemptsReachedException

class IxsafenRepository(
    val api: TemperApi,
    val validationMapper: IxsafenValidationMapper,
    val tokenMapper: IxsafenTokenMapper,
    val listMapper: IxsafenValidationsListMapper
) {
    suspend fun bypassIxsafen(
    ): Boolean = api.bypassIxsafen().isSuccessful

    /**
     * Starts a new validation and returns the id the server gave it.
     */
    suspend fun createValidation(): String? {
        try {
            val response = api.createValidation()
            return response.headers()["TMPR-generated-id"]
        } catch (e: ResponseExceptionHandler) {
            // Only a 400 becomes NumberOfRetryAttemptsReachedException, so callers can tell
            // it apart. Every other failure is rethrown unchanged.
            if (e.response.code == 400) {
                throw NumberOfRetryAttemptsReachedException(e.message.orEmpty())
            }

            throw e
        }
    }

    suspend fun getValidationStatus(id: String?) =
        validationMapper(api.getValidation(id.orEmpty()))

    suspend fun getValidationsList(validationState: String?) =
        listMapper(api.getValidationsList(validationState.orEmpty()))

    /**
     * True only when the status is exactly 200.
     */
    suspend fun initiateCheck(id: String?) = api.initiateIxsafenStatusCheck(validationId = id.orEmpty()).code() == 200

    /**
     * Will fetch ixsafenSdkToken from the API
     */
    suspend fun retrieveIxsafenToken(validationId: String, applicationId: String): IxsafenToken {
        val response = api.retrieveIxsafenToken(validationId = validationId, applicationId = applicationId)
        // The validation id is set on the token so callers keep it alongside the token.
        return tokenMapper(response).apply { this.validationId = validationId }
    }
}
