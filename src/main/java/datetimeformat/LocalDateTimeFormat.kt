/*
 * Builds a LocalDateTimeValue from parsed fields: the compiled formatter fills the g_2.b
 * intermediate, and convert joins its date and time parts.
 */
package datetimeformat

import datetime.LocalDateTimeValue
import format.CompiledFormat
import java.time.LocalDateTime

internal class LocalDateTimeFormat(
    override val formatter: CompiledFormat,
) : DateTimeValueFormat<LocalDateTimeValue, DateFields>() {

    override val intermediateFormat: DateFields
        get() = kotlinx.datetime.format.g_2.b

    /**
     * Combines the date and time into one java.time.LocalDateTime, then wraps it.
     */
    override fun convert(intermediate: DateFields): LocalDateTimeValue {
        val date = intermediate.dateFields.toDate().value
        val time = intermediate.timeFields.toTime().value
        val datetime = LocalDateTime.of(date, time)
        return LocalDateTimeValue(datetime)
    }
}
