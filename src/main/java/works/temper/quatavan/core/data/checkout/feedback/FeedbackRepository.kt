/*
 * Posts a checkout rating and two free-text comments for a match, reducing the API response to its
 * success flag.
 */
package works.temper.quatavan.core.data.checkout.feedback

import javax.inject.Inject

import works.temper.quatavan.core.network.TemperApi

class FeedbackRepository @Inject constructor(
    private val temperApi: TemperApi
) {

    suspend fun submitFeedback(
        matchKey: String,
        rating: Int,
        feedbackToClient: String,
        feedbackToTemper: String
    ): Boolean {
        val feedbackRequest = FeedbackRequest(rating, feedbackToClient, feedbackToTemper)

        // The response body is dropped; callers learn nothing beyond whether the call succeeded.
        return temperApi.submitFeedback(matchKey, feedbackRequest).isSuccessful
    }
}
