/*
 * Pairs a week number with its list of day entries. Two Weeks count as equal, and hash alike, only
 * when both the number and the list match.
 */
package app.calendar

class Week(val weekNumber: Int, val days: List<Any>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Week) return false

        if (weekNumber != other.weekNumber) return false
        // List equality is ordered and element by element, so the same days in a different order
        // make the Weeks unequal.
        if (days != other.days) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weekNumber
        result = 31 * result + days.hashCode()
        return result
    }

    override fun toString(): String {
        return "Week(weekNumber=$weekNumber, days=$days)"
    }
}
