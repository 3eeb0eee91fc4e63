package works.temper.userscreens.data

import app.worker.api.WorkerApi
import app.job.ResponseMapper
import app.serializers.DocumentEligibilityResult

class TellaDorRepository(
    private val api: WorkerApi,
    private val mapper: ResponseMapper
) {
    /**
     * Builds the result from the eligibility response fields. The version is passed straight
     * through to the API call.
     */
    suspend fun getUserTellaDorEligibility(version: Int): DocumentEligibilityResult {
        val response = api.verifyEligibility(
            userId = "object",
            version = version
        )
        return DocumentEligibilityResult(
            experiencedDisruption = response.missingDocument,
            missingDocument = response.invalidDocument,
            feedbacks = response.documentFeedbacks
        )
    }
}
