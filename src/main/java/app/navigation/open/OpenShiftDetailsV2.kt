/*
 * Navigation target naming a shift by matchId and shiftId, compared and hashed by both ids.
 */
package app.navigation.open

class OpenShiftDetailsV2(val matchId: String, val shiftId: String) : OpenDestination() {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The exact-type check keeps this from matching OpenShiftPage or
                // OpenLegacyShiftPage built from the same ids.
                if (other !is OpenShiftDetailsV2) return false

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
                return "OpenShiftDetailsV2(matchId=$matchId, shiftId=$shiftId)"
        }
}
