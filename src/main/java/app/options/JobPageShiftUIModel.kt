package app.options

import items.ShiftListItem
import app.zenlenia.ExperienceLevelDto
import app.zenlenia.ItemList
import java.time.OffsetDateTime
import message.UiMessage

/**
 * Contains the UI Model information required to draw a Shift row per Shift in the Shift List
 *
 * @property stableId is used in the Shift List for Diffing
 * @property startTime start Time of the Shift
 * @property endTime end Time of the Shift
 * @property currency Earned amount currency
 * @property hourlyEarning Earned amount per hour
 * @property shiftId Unique shift id
 * @property isShiftSelected If this shift is selected
 * @property shiftApplicationState UI Message to inform the user what part of the application process has the shift reached
 * @property shiftBottomDetailState it represents all combinations of data which helps in displaying states of bottom detail in shift row
 * @property subtituteInfo Substitute Substitution Info
 */
data class JobPageShiftUIModel(
    override val stableId: Long,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val currency: String,
    val hourlyEarning: Double,
    val shiftId: String,
    val isShiftSelected: Boolean,
    val shiftApplicationState: UiMessage,
    val shiftBottomDetailState: ItemList?,
    val subtituteInfo: ExperienceLevelDto?
) : ShiftListItem()
