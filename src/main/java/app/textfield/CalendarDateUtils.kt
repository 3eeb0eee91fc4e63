package app.textfield

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Dates and times of a shift as the device's locale writes them. */
object CalendarDateUtils {

    fun isSameDay(start: OffsetDateTime, end: OffsetDateTime): Boolean = start.toLocalDate() == end.toLocalDate()

    fun formatDate(dateTime: OffsetDateTime): String = dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

    fun formatTime(dateTime: OffsetDateTime): String = dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))

    fun formatDayOfWeek(dateTime: OffsetDateTime): String = dateTime.format(DateTimeFormatter.ofPattern("EEEE"))
}
