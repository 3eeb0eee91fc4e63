/*
 * Holds a section node whose child items are each decoded by SduiItemSerializer, so a section can
 * nest other SduiDto nodes, including further sections.
 */
package sdui.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title and items must be present in the input; absent icons and tooltip become null.
 */
@Serializable
data class SectionSduiDto (
    @SerialName ("leading_icon")   val leadingIcon:  String? = null,
    @SerialName ("trailing_icon")  val trailingIcon: String? = null,
    @SerialName ("title")          val title:        Map<String, String>,
    @SerialName ("tooltip")        val tooltip:      String? = null,
    @SerialName ("items")          val items:        List<@Serializable(with = SduiItemSerializer::class) SduiDto>

) : SduiDto
