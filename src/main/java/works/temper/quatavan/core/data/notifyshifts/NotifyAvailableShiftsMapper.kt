/*
 * Turns saved-date response entities into LocalDate values by parsing their date strings with a
 * fixed year-month-day pattern. The single-date and list paths both go through parseLocalDate, and
 * a missing date hands the offending entity to the inherited fail.
 */
package works.temper.quatavan.core.data.notifyshifts

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.entities.NotifyAvailableShiftDateEntity
import works.temper.quatavan.core.entities.SavedDateEntity
import works.temper.quatavan.core.entities.SavedDatesEntity
import works.temper.quatavan.core.logging.TemperLogger

internal class NotifyAvailableShiftsMapper @Inject constructor(logger: TemperLogger) :
    DataMapper(logger) {

    /**
     * The pattern needs a four-digit year and two-digit month and day joined by hyphens; any other
     * text makes LocalDate.parse throw DateTimeParseException.
     */
    private val dateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }

    fun setNotifyAvailableDate(entity: SavedDateEntity): SavedDate {
        val localDate = parseLocalDate(entity.data?.date) ?: fail(entity)

        return SavedDate(date = localDate)
    }

    /**
     * A null data list gives an empty list rather than an error, and each element is converted
     * separately through transform.
     */
    fun getNotifyAvailableDates(entity: SavedDatesEntity) =
        entity.data?.map { transform(it) } ?: emptyList()

    private fun transform(notifyAvailableShiftDate: NotifyAvailableShiftDateEntity) =
        parseLocalDate(notifyAvailableShiftDate.date) ?: fail(notifyAvailableShiftDate)

    /**
     * Null input returns null so each caller picks its own fallback, while non-null malformed text
     * throws instead.
     */
    private fun parseLocalDate(localDate: String?): LocalDate? =
        localDate?.let {
            LocalDate.parse(it, dateTimeFormatter)
        }
}
