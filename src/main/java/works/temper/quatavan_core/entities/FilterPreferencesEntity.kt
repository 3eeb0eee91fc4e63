/*
 * Wraps an optional category and distance filter as one preferences object.
 */
package works.temper.quatavan_core.entities

data class FilterPreferencesEntity(
    val filter: FilterCategoriesEntity?
)
