/*
 * Serializable payload pairing a numeric rating with two free-text messages, written under the
 * snake_case keys set by SerialName.
 */
package feedback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.checkout.feedback.FeedbackRequest")
public data class FeedbackRequest(
    public val rating: Int,
    @SerialName("feedback_to_client")
    public val feedbackToClient: String,
    @SerialName("feedback_to_temper")
    public val feedbackToTemper: String,
)
