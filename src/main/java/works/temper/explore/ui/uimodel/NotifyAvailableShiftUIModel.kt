/*
 * Feed row holding a date's notify-me state, sharing NotifyAvailableShiftData with
 * ShiftNoResultsUIModel.
 */
package works.temper.explore.ui.uimodel

import java.time.LocalDate

import works.temper.designsystem.xml.UIModel

data class NotifyAvailableShiftUIModel(
    val stableId: Long,
    override val date: LocalDate,
    override val notifyState: NotifyAvailableShiftState,
) : UIModel(), NotifyAvailableShiftData
