/*
 * Pairs a required name string with a ShiftFiltersEntity for serialization.
 */
package entities

import kotlinx.serialization.Serializable

public
@Serializable
data class CreateSavedFilterRequestEntity(
    val name: String,
    val filters: ShiftFiltersEntity,
)
