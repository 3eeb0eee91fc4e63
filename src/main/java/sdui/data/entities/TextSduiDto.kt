/*
 * Holds a text node; is_expandable defaults to true when the input omits it.
 */
package sdui.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextSduiDto(
    @SerialName("content") val content: String,
    @SerialName("is_expandable") val isExpandable: Boolean = true
) : SduiDto
