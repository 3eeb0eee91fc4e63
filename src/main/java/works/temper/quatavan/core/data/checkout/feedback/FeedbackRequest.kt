/*
 * Request body for feedback submission; Gson maps both comment fields to snake_case JSON keys.
 */
package works.temper.quatavan.core.data.checkout.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("feedback_to_client")
    val feedbackToClient: String,
    @SerializedName("feedback_to_temper")
    val feedbackToTemper: String
)
