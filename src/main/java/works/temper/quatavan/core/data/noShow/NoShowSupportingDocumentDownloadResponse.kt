/*
 * Pairs a downloaded supporting document's content type with the stream carrying its bytes.
 */
package works.temper.quatavan.core.data.noShow

import java.io.InputStream

data class NoShowSupportingDocumentDownloadResponse(
	val contentType: String,
	val inputStream: InputStream,
)
