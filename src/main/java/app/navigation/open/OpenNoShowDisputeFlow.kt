/*
 * Navigation target for a dispute flow, identified by matchId and shiftId, with value equality
 * over both.
 */
package app.navigation.open

class OpenNoShowDisputeFlow(val matchId: String, val shiftId: String) : OpenDestination() {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenNoShowDisputeFlow) return false

                // Both ids must match, and the type check above means an OpenShiftPage with the
                // same ids still compares unequal.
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
                return "OpenNoShowDisputeFlow(matchId=$matchId, shiftId=$shiftId)"
        }
}
