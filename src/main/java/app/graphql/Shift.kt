/*
 * Holds a shift's id with its start and end times, and equality needs all three to be equal.
 */
package app.graphql

import java.time.OffsetDateTime

data class Shift(val id: String, val startsAt: OffsetDateTime, val endsAt: OffsetDateTime) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startsAt.hashCode()
        result = 31 * result + endsAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Shift)
            return false
        if (id != other.id)
            return false
        // OffsetDateTime equality also compares offsets, so one instant written with two different
        // offsets makes two unequal shifts.
        if (startsAt != other.startsAt)
            return false
        if (endsAt != other.endsAt)
            return false
        return true
    }

    override fun toString(): String {
        return "Shift(id=$id, starts_at=$startsAt, ends_at=$endsAt)"
    }
}
