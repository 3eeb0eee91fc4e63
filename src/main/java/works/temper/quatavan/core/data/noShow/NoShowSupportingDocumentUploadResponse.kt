/*
 * Holds the id and content location returned for an uploaded supporting document.
 */
package works.temper.quatavan.core.data.noShow

data class NoShowSupportingDocumentUploadResponse(
	val id: String,
	val contentLocation: String
)
