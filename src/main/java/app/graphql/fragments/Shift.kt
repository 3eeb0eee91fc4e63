/*
 * Holds a shift's id, its start and end times and its Job. equals and hashCode cover all four
 * properties, so shifts compare by value.
 */
package app.graphql.fragments

import java.time.OffsetDateTime

class Shift(
    val shiftId: String,
    val startsAt: OffsetDateTime,
    val endsAt: OffsetDateTime,
    val job: Job
) {
    /**
     * Uses the same 31-multiplier fold as PlanningMatchFragment, in constructor order.
     */
    override fun hashCode(): Int {
        var result = shiftId.hashCode()
        result = result*31 + startsAt.hashCode()
        result = result*31 + endsAt.hashCode()
        result = result*31 + job.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shift) return false
        if (this.shiftId != other.shiftId) return false
        if (this.startsAt != other.startsAt) return false
        if (this.endsAt != other.endsAt) return false
        if (this.job != other.job) return false
        return true
    }
    /**
     * The label id= shows shiftId under its JSON name.
     */
    override fun toString(): String {
        return "Shift(id=$shiftId, starts_at=$startsAt, ends_at=$endsAt, job=$job)"
    }
}
