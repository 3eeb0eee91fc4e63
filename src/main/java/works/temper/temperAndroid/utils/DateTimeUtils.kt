/*
 * Date helpers convert strings between fixed SimpleDateFormat patterns and turn Date values into
 * strings. Each string converter parses with an input pattern and formats the result with an
 * output pattern. If parsing or formatting throws, the original input string comes back unchanged.
 * The Date-to-string converters return an empty string on failure, and convertStringToDate returns
 * the current time. getListOfDatesFromNow builds its list through convertDateToString.
 */
package works.temper.temperAndroid.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateTimeUtils {

    /**
     * Turns a yyyy-MM-dd date into the full weekday name, a two-digit day and the full month name,
     * in the default locale.
     */
    fun convertDateWithTime(strTime: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(strTime)
            val outputFormat = SimpleDateFormat("EEEE dd MMMM", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return strTime
    }

    fun convertDateToYYYYDDMM(dateStringEDDMMMM: String): String {
        try {
            // The input pattern has names and no year, so the text must use weekday and month
            // names that match the default locale.
            val inputFormat = SimpleDateFormat("EEEE dd MMMM")
            val date = inputFormat.parse(dateStringEDDMMMM)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return dateStringEDDMMMM
    }


    /**
     * Like convertDateWithTime, but the weekday and month names are abbreviated.
     */
    fun convertDateToShortMonthFormat(strTime: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(strTime)
            val outputFormat = SimpleDateFormat("E dd MMM", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return strTime
    }


    fun convertDateToMonthYear(strTime: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(strTime)
            val outputFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return strTime
    }

    fun convertDateStringToMonthDate(strTime: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(strTime)
            val outputFormat = SimpleDateFormat("MMMM dd", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return strTime
    }

    /**
     * Returns only the two-digit day of the month, with a leading zero where needed.
     */
    fun convertDateToDateOnly(strTime: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(strTime)
            val outputFormat = SimpleDateFormat("dd", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return strTime
    }

    /**
     * Returns only the abbreviated weekday name, such as a three-letter form in English.
     */
    fun convertDateToDateStringOnly(strTime: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(strTime)
            val outputFormat = SimpleDateFormat("E", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return strTime
    }

    fun convertDateTimeToTime(dateString: String): String {
        try {
            // parse reads only from the start of the string, so trailing millis or a zone after
            // the seconds are ignored. With "HH", hours run 0 to 23, so midnight is written as 00.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss")
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("HH:mm")
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return dateString
    }

    /**
     * Takes a full date-time string with a T separator and returns the two-digit day and the
     * abbreviated month name.
     */
    fun convertToDateShortMonth(dateString: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss")
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return dateString
    }

    /**
     * Keeps only the date part of a date-time string, reformatted as yyyy-MM-dd. The time of day
     * is dropped.
     */
    fun convertDateTimeToDate(dateString: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss")
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return dateString
    }

    fun convertDateTimeToString(date: Date): String {
        try {
            // The output uses day-first order with a 24-hour time, and is written without a locale
            // argument.
            val outputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return ""
    }

    fun convertStringToDate(dateYYYYMMDD: String): Date {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss")
            val date = inputFormat.parse(dateYYYYMMDD)
            return date
        } catch (e: Exception) {

        }
        // On failure this returns the current moment instead of null, so callers cannot tell a bad
        // input from the present time.
        return Date()
    }

    fun convertDateToString(date: Date): String {
        try {
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return outputFormat.format(date)
        } catch (e: Exception) {

        }
        return ""
    }

    /**
     * Returns daysToAdd consecutive yyyy-MM-dd strings starting with today, so 3 gives today and
     * the next two days. Zero or a negative count gives an empty list.
     */
    fun getListOfDatesFromNow(daysToAdd: Int): List<String> {
        var tmpList: MutableList<String> = mutableListOf()
        var calendar = GregorianCalendar()
        calendar.time = Calendar.getInstance().time

        for (i in 1..daysToAdd) {
            tmpList.add(convertDateToString(calendar.time))
            // Adding to DATE moves across month and year ends, so the last day of a month is
            // followed by the first of the next.
            calendar.add(Calendar.DATE, 1)
        }
        return tmpList
    }

}
