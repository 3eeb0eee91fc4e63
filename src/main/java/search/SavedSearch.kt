/*
 * Plain holder that pairs a search name and id with its applied filters.
 */
package search

import filtermodels.AppliedFilters

data class SavedSearch(
    val name: String,
    val id: String,
    val preferences: AppliedFilters
)
