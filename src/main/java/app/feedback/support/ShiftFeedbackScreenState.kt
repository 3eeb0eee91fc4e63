/*
 * Holds the shift feedback form's two texts, its rating and the send-button flag.
 */
package app.feedback.support

data class ShiftFeedbackScreenState(
    val feedbackToClient: String,
    val feedbackToTemper: String,
    val rating: Int,
    val isSendButtonEnabled: Boolean
)
