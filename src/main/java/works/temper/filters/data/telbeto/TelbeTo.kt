/*
 * A job section with its categories; each category has a selected flag that defaults to false.
 */
package works.temper.filters.data.telbeto

data class TelbeTo(val id: String, val name: String, val longName: String, val categories: List<Category>) {

    data class Category(val id: String, val name: String, val selected: Boolean = false, val internalId: String)
}
