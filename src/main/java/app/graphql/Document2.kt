/*
 * Links a document sub-type to its download URL, and toString prints them with snake_case keys.
 */
package app.graphql

data class Document2(
    val subType: SubType,
    val downloadUrl: String
) {
    override fun toString(): String = "Document(sub_type=$subType, download_url=$downloadUrl)"
}
