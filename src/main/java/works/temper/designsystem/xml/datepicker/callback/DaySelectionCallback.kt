/*
 * Callback that WeekItem hands to the week widget's renderWeek, taking a date.
 */
package works.temper.designsystem.xml.datepicker.callback

import java.time.OffsetDateTime

interface DaySelectionCallback {
    fun onDaySelected(selectedDate: OffsetDateTime)
}
