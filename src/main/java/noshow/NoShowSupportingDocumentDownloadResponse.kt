/*
 * Pairs a downloaded supporting document's content type with a stream of its content.
 */
package noshow

import java.io.InputStream

data class NoShowSupportingDocumentDownloadResponse(
    val contentType: String,
    val inputStream: InputStream,
)
