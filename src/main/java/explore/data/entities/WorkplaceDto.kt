/*
 * Describes the workplace nested in each shift, where distance may arrive as null.
 */
package explore.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.caltatro.works.explore.data.entities.WorkplaceDto")
data class WorkplaceDto(
    val id: String,
    val name: String,
    val distance: Double?,
)
