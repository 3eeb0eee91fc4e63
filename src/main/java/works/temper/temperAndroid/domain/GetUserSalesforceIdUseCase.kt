/*
 * Fetches the user's external identifiers from the repository and returns the Salesforce one as a
 * Result, turning a missing id or any exception from the repository into a failure.
 */
package works.temper.temperAndroid.domain

import java.util.concurrent.CancellationException
import javax.inject.Inject
import works.temper.quatavan.core.data.userExternalId.UserExternalIdRepository

class GetUserSalesforceIdUseCase @Inject constructor(
    private val userExternalIdRepository: UserExternalIdRepository
) {
    suspend operator fun invoke(): Result<String> {
        return try {
            val userExternalIds = userExternalIdRepository.getUserExternalIds()
            val salesforceId = userExternalIds.salesforceId
            if (salesforceId != null) {
                Result.success(salesforceId)
            } else {
                throw IllegalStateException("SalesforceId cannot be null")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead
            // of resuming with a failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
