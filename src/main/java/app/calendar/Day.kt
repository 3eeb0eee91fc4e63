/*
 * Describes one calendar cell: a date-time plus selection and empty-cell flags. Equality, hashing
 * and text form are written out by hand over those three fields.
 */
package app.calendar

import java.time.OffsetDateTime

data class Day(
    val date: OffsetDateTime,
    val selected: Boolean,
    val isEmptyDay: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Day) return false

        if (date != other.date) return false
        if (selected != other.selected) return false
        if (isEmptyDay != other.isEmptyDay) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined in the order equals compares them, multiplying by 31 between
        // steps, so equal Days always give equal hashes.
        var result = date.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + isEmptyDay.hashCode()
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        return "Day(date=$date, selected=$selected, isEmptyDay=$isEmptyDay, bottomDotList=null)"
    }
}
