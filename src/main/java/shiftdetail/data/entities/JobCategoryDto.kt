/*
 * Decodes a job category; internalId has no SerialName, so its JSON key stays camelCase.
 */
package shiftdetail.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobCategoryDto(
    val id: String,
    val internalId: Int,
    val name: String,
    @SerialName("name_translation") val nameTranslation: Map<String, String>,
)
