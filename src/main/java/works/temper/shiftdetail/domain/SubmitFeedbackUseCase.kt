/*
 * Sends a worker's rating and two free-text feedback messages for a match to the feedback
 * repository and returns its success flag.
 */
package works.temper.shiftdetail.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.checkout.feedback.FeedbackRepository

class SubmitFeedbackUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) {
    suspend operator fun invoke(
        matchKey: String,
        rating: Int,
        feedbackToClient: String,
        feedbackToTemper: String
    ): Boolean {
        // Arguments are positional, so the client and the other feedback strings must not be
        // swapped.
        return feedbackRepository.submitFeedback(
            matchKey,
            rating,
            feedbackToClient,
            feedbackToTemper
        )
    }
}
