/*
 * Wraps untyped search results as a LocationSearchModel, and its toString prints them under the
 * label Data.
 */
package results

data class SearchResults(
    val results: List<Any>
) : LocationSearchModel() {
    override fun toString(): String = "Data(results=$results)"
}
