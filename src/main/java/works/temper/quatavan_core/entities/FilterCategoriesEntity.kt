/*
 * Pairs selected category names with an optional distance filter; both may be null.
 */
package works.temper.quatavan_core.entities

data class FilterCategoriesEntity(
    val categories: List<String>?,
    val distance: FilterDistanceEntity?
)
