package works.temper.jobapplication.util

import com.google.android.material.datepicker.CalendarConstraints
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import works.temper.quatavan.core.ext.asFormattedMonthAndYear as monthAndYear

/** The experience dates' picker bounds, on the profile's picker util (the picker's dates are UTC days). */
object DatePickerUtil {
    fun limitRange(startDate: Date?, endDate: Date, openAtDate: Date): CalendarConstraints.Builder =
        works.temper.profile.common.DatePickerUtil.limitRange(startDate?.utc(), endDate.utc(), openAtDate.utc())
}

/** A picked date as its month and year, such as "March 2021". */
fun Date.asFormattedMonthAndYear(): String = utc().monthAndYear()

private fun Date.utc(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneOffset.UTC)
