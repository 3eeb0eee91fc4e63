package documentmodels

import kotlinx.serialization.Serializable

/**
 * One uploaded TellaDor document, as works.temper.quatavan.core.data.tellaDor.TellaDorDocument
 * holds it; valid stays null until the document has been checked.
 */
@Serializable
data class TellaDorDocumentModel(
    val id: String,
    val userId: String,
    val reference: String,
    val valid: Boolean?,
    val hasDocument: Boolean
)
