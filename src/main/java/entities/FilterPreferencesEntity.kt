/*
 * Serializable pair of shift filters and a saved search id, read from the saved_search_id key.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterPreferencesEntity(
    val filter: ShiftFiltersEntity?,

    @SerialName("saved_search_id")
    val savedSearchId: String?
)
