/*
 * Builds Material date picker constraints that limit which days can be picked. limitRange turns
 * the optional bounds and the open-at date into epoch milliseconds, reading each LocalDateTime as
 * UTC. It wraps the bounds in a RangeValidator and sets the month the calendar opens on.
 * RangeValidator is Parcelable so the picker can save and restore it. Its writeToParcel and
 * private constructor must keep the same field order and the same presence flags.
 */
package works.temper.profile.common

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

object DatePickerUtil {

    enum class DatePickerType {
        FROM, UNTIL
    }

    /**
     * Null bounds are passed through as null, so RangeValidator falls back to its own defaults
     * each time it checks a date.
     */
    @Suppress("FunctionName")
    fun limitRange(
        startDate: LocalDateTime?,
        endDate: LocalDateTime?,
        openAtDate : LocalDateTime = java.time.LocalDateTime.now()
    ): CalendarConstraints.Builder {

        startDate?.toInstant(ZoneOffset.UTC)?.toEpochMilli()

        val constraintsBuilderRange = CalendarConstraints.Builder()

        val dateValidator: CalendarConstraints.DateValidator = RangeValidator(
            startDate?.toInstant(ZoneOffset.UTC)?.toEpochMilli(),
            endDate?.toInstant(ZoneOffset.UTC)?.toEpochMilli(),
        )

        constraintsBuilderRange.setValidator(dateValidator)
        // The open-at date defaults to the current local time read as UTC, so the picker opens on
        // the current month unless a caller passes another date.
        constraintsBuilderRange.setOpenAt(openAtDate.toInstant(ZoneOffset.UTC).toEpochMilli())

        return constraintsBuilderRange
    }


    class RangeValidator(private val minDate: Long?, private val maxDate: Long?) :
        CalendarConstraints.DateValidator, Parcelable {

        override fun isValid(date: Long): Boolean {
            val now = OffsetDateTime.now()
            val yearsWhileHuman = 100L
            val startDate = minDate ?: now.minusYears(yearsWhileHuman).toInstant().toEpochMilli() // defaults to 100 years ago
            val endDate = maxDate ?: now.toInstant().toEpochMilli() // defaults to now


            // Both ends are exclusive. With minDate 1000 and maxDate 5000, date 1000 fails, 1001
            // passes, 4999 passes and 5000 fails.
            return startDate + 1 <= date && date < endDate
        }


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Each bound is written as an int flag, 0 for null or 1 followed by the long. minDate
            // comes before maxDate, matching the order the private constructor reads them.
            if (minDate == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(minDate)
            }
            if (maxDate == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(maxDate)
            }

        }

        companion object CREATOR : Parcelable.Creator<RangeValidator> {
            override fun createFromParcel(parcel: Parcel): RangeValidator {
                return RangeValidator(parcel)
            }

            override fun newArray(size: Int): Array<RangeValidator?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads minDate first and then maxDate. Each long is read only after a non-zero flag, so a
         * null bound consumes just the int.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }
        )
    }

}
