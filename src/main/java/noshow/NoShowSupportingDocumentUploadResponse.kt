/*
 * Holds the id and content location that an upload of a supporting document returns.
 */
package noshow

data class NoShowSupportingDocumentUploadResponse(
    val id: String,
    val contentLocation: String,
)
