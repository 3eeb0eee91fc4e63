/*
 * Wraps one page of shifts: data holds the items, while has_more and next_url describe any
 * following page.
 */
package explore.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.caltatro.works.explore.data.entities.ShiftsResponseDto")
data class ShiftsResponseDto(
    @SerialName("has_more") val hasMore: Boolean,
    @SerialName("next_url") val nextUrl: String?,
    val data: List<ShiftDto>,
) { companion object }
