/*
 * Wraps one search query string; toString prints it under the label Search.
 */
package search2

data class SearchQuery(
    val searchQuery: String
) {
    override fun toString(): String = "Search(searchQuery=$searchQuery)"
}
