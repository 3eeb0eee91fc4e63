/*
 * Navigation target naming a shift by matchId and shiftId, compared and hashed by both ids.
 */
package app.navigation.open

class OpenShiftPage(val matchId: String, val shiftId: String) : OpenDestination() {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Only another OpenShiftPage can match; the other shown destinations with the same
                // two ids compare unequal.
                if (other !is OpenShiftPage) return false

                if (matchId != other.matchId) return false
                if (shiftId != other.shiftId) return false

                return true
        }

        override fun hashCode(): Int {
                var result = matchId.hashCode()
                result = 31 * result + shiftId.hashCode()
                return result
        }

        override fun toString(): String {
                return "OpenShiftPage(matchId=$matchId, shiftId=$shiftId)"
        }
}
