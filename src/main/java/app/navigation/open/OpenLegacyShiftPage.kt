/*
 * Navigation target naming a shift by matchId and shiftId, with equality and hash built from both
 * ids.
 */
package app.navigation.open

class OpenLegacyShiftPage(val matchId: String, val shiftId: String) : OpenDestination() {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenLegacyShiftPage) return false

                if (matchId != other.matchId) return false
                if (shiftId != other.shiftId) return false

                return true
        }

        override fun hashCode(): Int {
                var result = matchId.hashCode()
                // Multiplying by 31 keeps field order in the hash, so ids ("a","b") and ("b","a")
                // usually hash differently.
                result = 31 * result + shiftId.hashCode()
                return result
        }

        override fun toString(): String {
                return "OpenLegacyShiftPage(matchId=$matchId, shiftId=$shiftId)"
        }
}
