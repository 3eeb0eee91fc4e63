/*
 * Holds a tags node whose content is a list of string-to-string maps.
 */
package sdui.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagsSduiDto(
    @SerialName("content") val content: List<Map<String, String>>
) : SduiDto
