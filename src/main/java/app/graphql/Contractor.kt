/*
 * Pairs an id with a name, and equality needs both to match, so one id with two spellings of its
 * name gives two unequal contractors.
 */
package app.graphql

data class Contractor(val id: String, val name: String) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Contractor)
            return false
        if (id != other.id)
            return false
        if (name != other.name)
            return false
        return true
    }

    override fun toString(): String {
        return "Contractor(id=$id, name=$name)"
    }
}
