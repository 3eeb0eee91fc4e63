/*
 * Gson-mapped eligibility result with nullable missing- and invalid-document strings and a
 * nullable list of document feedback.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

/**
 * The property documentFeedback reads the plural JSON key "document_feedbacks", and its type is a
 * mutable ArrayList rather than a read-only List.
 */
data class TellaDorEligibilityEntity(
    @SerializedName("missing_document")
    val missingDocument: String?,

    @SerializedName("invalid_document")
    val invalidDocument: String?,

    @SerializedName("document_feedbacks")
    val documentFeedback: ArrayList<DocumentFeedbackEntity>?,
)
