package works.temper.quatavan.core.util

import com.google.android.material.datepicker.CalendarConstraints
import java.time.OffsetDateTime

/**
 * Builds a [CalendarConstraints] to be used in combination with [MaterialDatePicker] to limit
 * date selection to the [startDate] and [endDate] period.
 */
fun getSelectableDateConstraints(
    startDate: OffsetDateTime,
    endDate: OffsetDateTime,
): CalendarConstraints.Builder =
    CalendarConstraints.Builder().apply {
        // Start and end only bound the months the picker pages through. Which days can be picked
        // is left to the validator.
        setStart(startDate.toInstant()?.toEpochMilli() ?: 0L)
        setEnd(endDate.toInstant()?.toEpochMilli() ?: 0L)
        setValidator(
            DateRangeValidator(
                startDate = startDate,
                endDate = endDate,
            ),
        )
    }
