package app.textfield

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Dates and times of a shift as the device's locale writes them. */
object CalendarDateUtils {

    fun isSameDay(start: OffsetDateTime, end: OffsetDateTime): Boolean = start.toLocalDate() == end.toLocalDate()

    fun formatDate(dateTime: OffsetDateTime): String = dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

    fun formatTime(dateTime: OffsetDateTime): String = dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))

    /** The start in [pattern], then the end's time. */
    fun formatDateRange(pattern: String, start: OffsetDateTime, end: OffsetDateTime): String =
        start.format(DateTimeFormatter.ofPattern(pattern)) + " - " + formatTime(end)

    fun formatDayOfWeek(dateTime: OffsetDateTime): String = dateTime.format(DateTimeFormatter.ofPattern("EEEE"))
}
