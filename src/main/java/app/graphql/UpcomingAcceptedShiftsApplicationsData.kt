/*
 * Wraps the upcomingAcceptedShiftsApplications list, which may be null. Equality compares the
 * lists element by element in order, and a null list hashes to 0 while an empty one hashes to 1.
 */
package app.graphql

data class UpcomingAcceptedShiftsApplicationsData(val upcomingAcceptedShiftsApplications: List<UpcomingAcceptedShiftsApplication>?) :
    X5.u_2 {
    override fun hashCode(): Int {
        return upcomingAcceptedShiftsApplications.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is UpcomingAcceptedShiftsApplicationsData)
            return false
        if (upcomingAcceptedShiftsApplications != other.upcomingAcceptedShiftsApplications)
            return false
        return true
    }

    override fun toString(): String {
        return "Data(upcomingAcceptedShiftsApplications=$upcomingAcceptedShiftsApplications)"
    }
}
