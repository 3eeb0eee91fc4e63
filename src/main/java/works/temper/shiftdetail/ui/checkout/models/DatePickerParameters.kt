/*
 * Pairs Material date picker calendar constraints with a flag for month navigation availability.
 */
package works.temper.shiftdetail.ui.checkout.models

import com.google.android.material.datepicker.CalendarConstraints

data class DatePickerParameters(
    val calendarConstraints: CalendarConstraints,
    val isMonthNavigationAvailable: Boolean,
)
