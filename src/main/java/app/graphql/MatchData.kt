/*
 * Wraps the match field of a response, with equality, hash and the Data(match=...) string all
 * taken from that one value.
 */
package app.graphql

data class MatchData(val match: Match2) : X5.u_2 {
    override fun hashCode(): Int {
        return match.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is MatchData)
            return false
        if (match != other.match)
            return false
        return true
    }

    override fun toString(): String {
        return "Data(match=$match)"
    }
}
