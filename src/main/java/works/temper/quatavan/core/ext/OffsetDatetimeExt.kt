/*
 * Extension functions on java.time values that compare calendar days and clock times, render dates
 * with fixed patterns in the device's default locale, and measure spans between two instants.
 * Several formatters depend on the comparisons: the header and range helpers check whether a value
 * falls on the same day as now or as another value, and then pick a pattern or a prefix. Every
 * formatting call builds a new formatter rather than reusing a shared one.
 */
package works.temper.quatavan.core.ext

import android.content.Context
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.abs
import works.temper.localisation.R

/**
 * Compares the year, month and day fields as each value holds them in its own offset, with no
 * conversion. Two instants that are the same moment but carry different offsets can therefore land
 * on different days.
 */
fun OffsetDateTime.isSameDayAs(date: OffsetDateTime) =
    this.dayOfMonth == date.dayOfMonth && this.monthValue == date.monthValue && this.year == date.year

fun OffsetDateTime.isDayBeforeAs(date: OffsetDateTime) = this.toLocalDate().isDayBeforeAs(date)

/**
 * Matches when this date is exactly one calendar day earlier than the other value's local date.
 * For example, 2 March matches any time on 3 March.
 */
fun LocalDate.isDayBeforeAs(date: OffsetDateTime) =
    atStartOfDay().isEqual(date.minusDays(1).toLocalDate().atStartOfDay())

/**
 * Takes the mirror case, matching when this value's local date is one day after the other's. The
 * header helpers below use it to detect tomorrow.
 */
fun OffsetDateTime.isDayAfterAs(date: OffsetDateTime) =
    this.toLocalDate().atStartOfDay().isEqual(date.plusDays(1).toLocalDate().atStartOfDay())

/**
 * Ignores the date and the nanoseconds, so 09:00:00.5 on any day matches 09:00:00.
 */
fun OffsetDateTime.isSameTimeAs(time: OffsetDateTime) =
    this.hour == time.hour && this.minute == time.minute && this.second == time.second

fun OffsetDateTime.asFormattedString() = DateTimeFormatter.ISO_LOCAL_DATE.format(this)

fun OffsetDateTime.asFormattedDateTimeString() =
    DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd HH:mm:ss")
        .toFormatter(Locale.getDefault())
        .format(this)

fun LocalDate.asFormattedString() = DateTimeFormatter.ISO_LOCAL_DATE.format(this)

fun OffsetDateTime.asFormattedHeader() =
    DateTimeFormatterBuilder().appendPattern("eeee, d MMMM").toFormatter(Locale.getDefault())
        .format(this)

fun OffsetDateTime.asFormattedHeaderWithoutComma() =
    DateTimeFormatterBuilder().appendPattern("eeee d MMMM").toFormatter(Locale.getDefault())
        .format(this)

fun OffsetDateTime.asFormattedDayNameDayAndMonth() =
    DateTimeFormatterBuilder().appendPattern("eee, d MMM").toFormatter(Locale.getDefault())
        .format(this)

/**
 * Checks today before tomorrow, and the two cases cannot overlap. Both use the short "d MMM"
 * pattern because the prefix already names the day; any other date gets the weekday instead.
 */
fun OffsetDateTime.asFormattedHeaderWithTodayTomorrow(context: Context): String {
    val now = OffsetDateTime.now()
    val builder = DateTimeFormatterBuilder()
    val prefix = when {
        this.isSameDayAs(now) -> {
            builder.appendPattern("d MMM")
            context.getString(R.string.today_prefix)
        }
        this.isDayAfterAs(now) -> {
            builder.appendPattern("d MMM")
            context.getString(R.string.tomorrow_prefix)
        }
        else -> {
            builder.appendPattern("eee, d MMM")
            ""
        }
    }
    // Places the prefix resource directly before the date, so any separating space must come from
    // the string resource. The else branch leaves the prefix empty.
    return "${prefix}${builder.toFormatter(Locale.getDefault()).format(this)}"
}

fun OffsetDateTime.asFormattedHeaderWithToday(context: Context): String {
    val now = OffsetDateTime.now()
    val builder = DateTimeFormatterBuilder()
    val prefix = when {
        this.isSameDayAs(now) -> {
            builder.appendPattern("d MMM")
            context.getString(R.string.today_prefix)
        }
        else -> {
            builder.appendPattern("eeee, d MMM")
            ""
        }
    }
    return "${prefix}${builder.toFormatter(Locale.getDefault()).format(this)}"
}

/**
 * Counts whole minutes only, then divides by 60. For example, 90 minutes gives 1.5, and an end
 * before the start gives a negative value.
 */
fun OffsetDateTime.calculateDiffMinutes(endTime: OffsetDateTime) =
    ChronoUnit.MINUTES.between(this, endTime).toDouble() / 60

/**
 * Subtracts the break minutes before dividing. For example, 510 minutes with a 30-minute break
 * gives (510 - 30) / 60 = 8.0.
 */
fun OffsetDateTime.calculateDiffMinutesWithBreakTime(
    endTime: OffsetDateTime,
    breakTime: Int
) =
    (ChronoUnit.MINUTES.between(this, endTime).toDouble() - breakTime) / 60f

fun OffsetDateTime.asFormattedDayAndMonth() =
    DateTimeFormatterBuilder().appendPattern("d MMMM").toFormatter(Locale.getDefault())
        .format(this)

fun LocalDate.asFormattedDayAndMonth() =
    DateTimeFormatterBuilder().appendPattern("d MMMM").toFormatter(Locale.getDefault())
        .format(this)

fun OffsetDateTime.asFormattedTime() =
    DateTimeFormatterBuilder().appendPattern("HH:mm").toFormatter(Locale.getDefault())
        .format(this)

/**
 * Shows only the end time when both values share a day, for example "Mon, 3 Mar, 09:00 - 17:00".
 * Otherwise it repeats the full day and time for the end.
 */
fun OffsetDateTime.asFormattedWithAnotherDateTime(dateTime: OffsetDateTime) =
    if (this.isSameDayAs(dateTime)) {
        "${this.asFormattedDayDayOfMonthTime()} - ${dateTime.asFormattedTime()}"
    } else {
        "${this.asFormattedDayDayOfMonthTime()} - ${dateTime.asFormattedDayDayOfMonthTime()}"
    }

fun OffsetDateTime.asFormattedMonthDayTime() =
    DateTimeFormatterBuilder().appendPattern("d MMM HH:mm").toFormatter(Locale.getDefault())
        .format(this)

fun OffsetDateTime.asFormattedDayDayOfMonthTime() =
    DateTimeFormatterBuilder().appendPattern("eee, d MMM, HH:mm").toFormatter(Locale.getDefault())
        .format(this)

fun OffsetDateTime.asFormattedMonthDateAndYear() =
    DateTimeFormatterBuilder().appendPattern("MMM d, yyyy").toFormatter(Locale.getDefault())
        .format(this)

fun OffsetDateTime.asFormattedFullMonthDateAndYear() =
    DateTimeFormatterBuilder().appendPattern("MMMM d, yyyy").toFormatter(Locale.getDefault())
        .format(this)

fun LocalDateTime.asFormattedMonthAndYear() =
    DateTimeFormatterBuilder().appendPattern("MMMM yyyy").toFormatter(Locale.getDefault())
        .format(this)

fun OffsetDateTime.asFormattedShiftDisputeDate(
    endTime: OffsetDateTime,
    status: String
): String {
    // The bullet and the trailing space are part of the pattern, so every date string ends with "
    // • ".
    val dateFormatter = DateTimeFormatterBuilder()
        .appendPattern("EEE, dd MMM • ")
        .toFormatter(Locale.getDefault())
    val timeFormatter = DateTimeFormatterBuilder()
        .appendPattern("HH:mm")
        .toFormatter(Locale.getDefault())
    val startDate = dateFormatter.format(this)
    val startTime = timeFormatter.format(this)
    val endDate = dateFormatter.format(endTime)
    val formattedEndTime = timeFormatter.format(endTime)
    // Compares local dates, so an overnight shift also prints the end date. The status is appended
    // after a space in both branches.
    return if (this.toLocalDate() == endTime.toLocalDate()) {
        "$startDate $startTime - $formattedEndTime $status"
    } else {
        "$startDate $startTime - $endDate $formattedEndTime $status"
    }
}

/**
 *
 * Get difference of two date by ChronoUnit
 *
 * @param compare compare time
 * @return DateDiff
 */
fun OffsetDateTime.getDateDiffByChronoUnit(compare: OffsetDateTime = OffsetDateTime.now()): DateDiff {
    // Takes the absolute value, so the result ignores whether compare lies before or after this
    // value.
    val seconds = abs(ChronoUnit.SECONDS.between(compare, this).toInt())
    return when {
        // Picks the largest unit that fits and drops the remainder through integer division. For
        // example, 90000 seconds gives 1 day and 5400 seconds gives 1 hour.
        seconds >= 60 * 60 * 24 -> DateDiff(
            seconds / 60 / 24 / 60, DateDiff.Type.DAYS
        )
        seconds >= 60 * 60 -> DateDiff(seconds /* get hours */ / 60 / 60, DateDiff.Type.HOURS)
        seconds >= 60 -> DateDiff(seconds / 60 /* get minutes */, DateDiff.Type.MINUTES)
        else -> DateDiff(seconds, DateDiff.Type.SECONDS)
    }
}

fun LocalDateTime.getIsoLocalDate(): String {
    return format(DateTimeFormatter.ISO_LOCAL_DATE)
}
