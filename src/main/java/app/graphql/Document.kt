/*
 * Holds a downloadable document's URL and sub-type, printed with snake_case field names.
 */
package app.graphql

data class Document(
    val downloadUrl: String,
    val subType: SubType2
) {
    override fun toString() = "Document(download_url=$downloadUrl, sub_type=$subType)"
}
