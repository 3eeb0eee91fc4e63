/*
 * Converts date strings between the patterns in DateTimeUtilsKt, formats Date values, and builds
 * lists and labels of dates. Each method creates a new SimpleDateFormat on every call, so no
 * formatter object is shared. The string-to-string converters parse with one pattern and format
 * with another, and return the input unchanged if either step throws. The Date-to-String methods
 * return an empty string on failure instead, and String-to-Date falls back to the current time.
 * Output names follow the device's default locale.
 */
package works.temper.quatavan.core.util

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import works.temper.quatavan.core.ext.asFormattedDayAndMonth
import works.temper.quatavan.core.ext.asFormattedTime

object DateTimeUtils {

    /**
     * Only the leading yyyy-MM-dd part is parsed, so trailing text such as a time is ignored. The
     * output spells out the weekday and month in full, for example "Tuesday 05 March" in an
     * English locale.
     */
    fun convertDateWithTime(strTime: String): String {
        try {
            val src = SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD).parse(strTime)
            return SimpleDateFormat(DATE_FORMAT_E_DD_MMMM, Locale.getDefault()).format(src)
        } catch (e: Exception) {
            return strTime
        }
    }

    fun convertDateToYYYYDDMM(dateStringEDDMMMM: String): String {
        try {
            val src = SimpleDateFormat(DATE_FORMAT_E_DD_MMMM).parse(dateStringEDDMMMM)
            return SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.getDefault()).format(src)
        } catch (e: Exception) {
            return dateStringEDDMMMM
        }
    }

    /**
     * Parses the same way as convertDateWithTime, but the weekday and month come out abbreviated,
     * for example "Tue 05 Mar".
     */
    fun convertDateToShortMonthFormat(strTime: String): String {
        try {
            val src = SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD).parse(strTime)
            return SimpleDateFormat(DATE_FORMAT_E_DD_MMM, Locale.getDefault()).format(src)
        } catch (e: Exception) {
            return strTime
        }
    }

    fun convertDateToMonthYear(strTime: String): String {
        try {
            val src = SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD).parse(strTime)
            return SimpleDateFormat(DATE_FORMAT_MMMM_YYYY, Locale.getDefault()).format(src)
        } catch (e: Exception) {
            return strTime
        }
    }

    fun convertDateStringToMonthDate(strTime: String): String {
        try {
            val src = SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD).parse(strTime)
            return SimpleDateFormat(DATE_FORMAT_MMMM_DD, Locale.getDefault()).format(src)
        } catch (e: Exception) {
            return strTime
        }
    }

    /**
     * Keeps only the two-digit day of the month, so day 5 gives "05".
     */
    fun convertDateToDateOnly(strTime: String): String {
        try {
            val src = SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD).parse(strTime)
            return SimpleDateFormat(DATE_FORMAT_DD, Locale.getDefault()).format(src)
        } catch (e: Exception) {
            return strTime
        }
    }

    fun convertDateToDateStringOnly(strTime: String): String {
        try {
            val src = SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD).parse(strTime)
            return SimpleDateFormat(DATE_FORMAT_E, Locale.getDefault()).format(src)
        } catch (e: Exception) {
            return strTime
        }
    }

    fun convertDateTimeToTime(dateString: String): String {
        try {
            // HH is the 0–23 hour field, so 00:30 is formatted as "00:30".
            val src = SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_KK_MM_SS).parse(dateString)
            return SimpleDateFormat(TIME_FORMAT_HH_MM).format(src)
        } catch (e: Exception) {
            return dateString
        }
    }

    /**
     * The input needs the full timestamp with its literal 'T'; a date-only string fails to parse
     * and is returned as it is.
     */
    fun convertToDateShortMonth(dateString: String): String {
        try {
            val src = SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_KK_MM_SS).parse(dateString)
            return SimpleDateFormat(DATE_FORMAT_DD_MMM, Locale.getDefault()).format(src)
        } catch (e: Exception) {
            return dateString
        }
    }

    fun convertDateTimeToDate(dateString: String): String {
        try {
            val src = SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_KK_MM_SS).parse(dateString)
            return SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD).format(src)
        } catch (e: Exception) {
            return dateString
        }
    }

    /**
     * Writes the day first and uses a 24-hour clock; any exception yields an empty string rather
     * than a partial value.
     */
    fun convertDateTimeToString(date: Date): String {
        try {
            return SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY_HH_MM_SS).format(date)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * The input must include the time part, whatever the parameter name says. On a parse failure
     * the current moment is returned, so callers cannot tell a bad input from "now".
     */
    fun convertStringToDate(dateYYYYMMDD: String): Date {
        try {
            val dst = SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_KK_MM_SS).parse(dateYYYYMMDD)
            return dst ?: Date()
        } catch (e: Exception) {
            return Date()
        }
    }

    fun convertDateToString(date: Date): String {
        try {
            return SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.getDefault()).format(date)
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Returns daysToAdd consecutive yyyy-MM-dd strings starting with today; for example, 3 gives
     * today, tomorrow and the day after. Zero or a negative count gives an empty list, and
     * Calendar.add rolls over month and year ends.
     */
    fun getListOfDatesFromNow(daysToAdd: Int): List<String> {
        val listOfDates = ArrayList<String>()
        // Start date
        val calendar: Calendar = GregorianCalendar()
        val dateToday = Calendar.getInstance().time
        calendar.time = dateToday

        for (dayToAdd in 1..daysToAdd) {
            val dateToAdd = calendar.time
            listOfDates.add(convertDateToString(dateToAdd))
            calendar.add(Calendar.DATE, 1)
        }
        return listOfDates
    }

    /**
     * Builds "<start day and month> · <start time> - <end time>"; the end's date is never shown.
     */
    fun getShiftDateAsString(startDateTime: OffsetDateTime, endDateTime: OffsetDateTime): String {
        return "${startDateTime.asFormattedDayAndMonth()} · ${startDateTime.asFormattedTime()} - ${endDateTime.asFormattedTime()}"
    }
}
