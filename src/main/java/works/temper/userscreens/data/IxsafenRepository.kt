package works.temper.userscreens.data

import app.worker.api.WorkerApi
import app.job.ResponseMapper
import mapper.ListMapper
import ixsafen.IxsafenSdkTokenResult
import works.temper.quatavan.core.network.ResponseExceptionHandler
import works.temper.userscreens.ui.documentVerification.core.NumberOfRetryAttemptsReachedException
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenSandboxResult

class IxsafenRepository(
    val api: WorkerApi,
    val validationMapper: ResponseMapper,
    val tokenMapper: ResponseMapper,
    val listMapper: ListMapper
) {
    suspend fun bypassIxsafen(
    ): Boolean = api.bypassEligibility().a.e()

    /**
     * A null validationResult sends a null body rather than failing locally.
     */
    suspend fun createValidation(validationResult: IxsafenSandboxResult?): String {
        try {
            val response = api.createValidation(
                body = validationResult?.value
            )
            return response.a.i.a("TMPR-generated-id")
        } catch (e: ResponseExceptionHandler) {
            // Only a g of 400 becomes NumberOfRetryAttemptsReachedException, so callers can tell
            // it apart. Every other failure is rethrown unchanged.
            if (e.response.g == 400) {
                throw NumberOfRetryAttemptsReachedException(e.message.orEmpty())
            }

            throw e
        }
    }

    suspend fun getValidationStatus(id: String) =
        validationMapper.toPlanningItem(api.getValidation(id))

    suspend fun getValidationsList(ixsafenSdkUserId: String) =
        api.getValidations(ixsafenSdkUserId).data.map { (listMapper.itemMapper as ResponseMapper).toPlanningItem(it) }

    /**
     * True only when g is exactly 200.
     */
    suspend fun initiateCheck(id: String) = api.checkValidation(validationId = id).a.g == 200

    /**
     * Will fetch ixsafenSdkToken from the API
     */
    suspend fun retrieveIxsafenToken(ixsafenSdkUserId: String, validationId: String): IxsafenSdkTokenResult {
        val response = api.getIxsafenSdkToken(ixsafenSdkUserId = ixsafenSdkUserId, validationId = validationId)
        // The user id is set on the result so callers keep it alongside the token.
        return IxsafenSdkTokenResult(response.token).apply{ this.ixsafenSdkUserId = ixsafenSdkUserId }
    }
}
