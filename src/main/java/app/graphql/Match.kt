/*
 * Holds only the id of a match, as the selection match { id } returns it; equality and hash depend
 * on id alone.
 */
package app.graphql

data class Match(val id: String) {
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Match)
            return false
        if (id != other.id)
            return false
        return true
    }

    override fun toString(): String {
        return "Match(id=$id)"
    }
}
