/*
 * Date helpers that compare calendar days and format dates and times with the device's default
 * locale. Every formatter call builds a new formatter.
 */
package works.temper.designsystem.xml.ext

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

/**
 * This compares the day, month and year fields in each value's own offset, not the instant. For
 * example, 23:30 at +00:00 and 00:30 the next day at +01:00 are the same moment but fall on
 * different days here.
 */
fun OffsetDateTime.isSameDayAs(date: OffsetDateTime): Boolean =
    (dayOfMonth == date.dayOfMonth &&
        monthValue == date.monthValue &&
        year == date.year)

/**
 * The short day name and short month name follow the default locale.
 */
fun OffsetDateTime.asFormattedDayNameDayAndMonth(): String = DateTimeFormatterBuilder()
    .appendPattern("eee, d MMM")
    .toFormatter(Locale.getDefault())
    .format(this)

/**
 * This uses 24-hour time, so 21:05 stays 21:05 rather than becoming 9:05.
 */
fun OffsetDateTime.asFormattedTime(): String =
    DateTimeFormatterBuilder()
        .appendPattern("HH:mm")
        .toFormatter(Locale.getDefault())
        .format(this)

fun OffsetDateTime.asFormattedYearMonthDate(): String =
    DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd")
        .toFormatter(Locale.getDefault())
        .format(this)

fun LocalDate.asFormattedDayAndMonth(): String =
    DateTimeFormatterBuilder()
        .appendPattern("d MMMM")
        .toFormatter(Locale.getDefault())
        .format(this)
