package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The right-to-work eligibility check: what document is missing or invalid, and the feedback on it.
 */
@Serializable
data class TellaDorEligibilityEntity(
    @SerialName("missing_document")
    val missingDocument: String?,
    @SerialName("invalid_document")
    val invalidDocument: String?,
    @SerialName("document_feedbacks")
    val documentFeedbacks: List<ValidationFeedbackEntity>?
)
