package entities

import kotlinx.serialization.Serializable

/**
 * The saved job-index filter preferences, under the "data" key; null when there are none.
 */
@Serializable
data class JobIndexPreferencesEntity(
    val data: FilterPreferencesEntity?
)
