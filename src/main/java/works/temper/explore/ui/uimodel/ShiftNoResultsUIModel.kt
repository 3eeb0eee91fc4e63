/*
 * Empty-result row for one date, which also carries that date's notification state through
 * NotifyAvailableShiftData.
 */
package works.temper.explore.ui.uimodel

import java.time.LocalDate

import works.temper.designsystem.xml.UIModel

data class ShiftNoResultsUIModel(
    val stableId: Long,
    override val date: LocalDate,
    override val notifyState: NotifyAvailableShiftState,
) : UIModel(), NotifyAvailableShiftData
