/*
 * Pairs a document type label with the URL to download it.
 */
package app.job

data class Document(
    val type: String,
    val download_url: String,
)
