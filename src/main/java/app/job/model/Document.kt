/*
 * Immutable record of a document's display name and download URL.
 */
package app.job.model

data class Document(
    val name: String,
    val downloadUrl: String
)
