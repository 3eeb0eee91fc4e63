/*
 * Describes what a shift block needs to render: start and end times, hourly earning with its
 * currency, application state, bottom details and labels, optional substitute info, identifiers
 * and whether it is selected.
 */
package works.temper.designsystem.xml.groupie.items.shiftblockitem

import java.time.OffsetDateTime

interface ShiftUIModel {
    val stableId: Long
    val startTime: OffsetDateTime
    val endTime: OffsetDateTime
    val currency: String
    val hourlyEarning: Double
    val shiftApplicationState: ShiftApplicationState
    val shiftBottomDetailState: ShiftBottomDetailState
    val shiftBottomLabelsState: ShiftBottomLabelsState
    val subtituteInfo: SubstituteInfoModel?
    val shiftId: String
    val isShiftSelected: Boolean
}
