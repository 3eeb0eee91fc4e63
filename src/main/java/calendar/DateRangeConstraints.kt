package calendar

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import java.time.OffsetDateTime
import java.time.ZoneOffset

/** A date picker's constraints that allow only the days from [from] up to [until]. */
fun DateRangeConstraints(from: OffsetDateTime, until: OffsetDateTime): CalendarConstraints.Builder =
    CalendarConstraints.Builder().setValidator(
        CompositeDateValidator.allOf(
            listOf(
                DateValidatorPointForward.from(from.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()),
                DateValidatorPointBackward.before(until.toInstant().toEpochMilli()),
            )
        )
    )
