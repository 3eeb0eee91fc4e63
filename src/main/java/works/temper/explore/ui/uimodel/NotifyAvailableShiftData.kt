/*
 * Shared shape for items pairing a date with a notification state.
 */
package works.temper.explore.ui.uimodel

import java.time.LocalDate

interface NotifyAvailableShiftData {
    val date: LocalDate
    val notifyState: NotifyAvailableShiftState
}
