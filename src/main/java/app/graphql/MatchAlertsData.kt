/*
 * Wraps the matchAlerts list, which may be null. A null list hashes to 0 and differs from an empty
 * list, whose hash is 1.
 */
package app.graphql

data class MatchAlertsData(val matchAlerts: List<MatchAlert>?) : X5.u_2 {

    override fun hashCode(): Int {
        return matchAlerts.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is MatchAlertsData)
            return false
        if (matchAlerts != other.matchAlerts)
            return false
        return true
    }

    override fun toString(): String {
        return "Data(matchAlerts=$matchAlerts)"
    }
}
