/*
 * Pairs a saved search's id and name with its filters, under a fixed serial name.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.entities.SavedSearchResultsEntity")
data class SavedSearchResultsEntity(
    val id: String,
    val name: String,
    val filters: SavedSearchEntity
)
