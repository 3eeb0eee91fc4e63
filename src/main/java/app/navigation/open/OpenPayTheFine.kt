/*
 * Navigation target carrying a url, client name, date text and matchId; equals, hashCode and
 * toString all cover these four fields, so every one must match for two targets to be equal.
 */
package app.navigation.open

class OpenPayTheFine(val url: String,   val clientName: String,   val dateAsString: String,   val matchId: String) : OpenDestination() {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenPayTheFine) return false

                if (url != other.url) return false
                if (clientName != other.clientName) return false
                if (dateAsString != other.dateAsString) return false
                if (matchId != other.matchId) return false

                return true
        }

        override fun hashCode(): Int {
                // Folds the fields in declaration order; reordering these lines changes hash
                // values but not equality.
                var result = url.hashCode()
                result = 31 * result + clientName.hashCode()
                result = 31 * result + dateAsString.hashCode()
                result = 31 * result + matchId.hashCode()
                return result
        }

        override fun toString(): String {
                return "OpenPayTheFine(url=$url, clientName=$clientName, dateAsString=$dateAsString, matchId=$matchId)"
        }
}
