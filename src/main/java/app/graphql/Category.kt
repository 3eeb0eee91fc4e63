package app.graphql

/**
 * Maps a { name } selection, such as job.category in PlanningMatchFragment.
 * Equality and hash depend only on name, so two categories with one name are interchangeable.
 */
data class Category(val name: String) {
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Category)
            return false
        if (name != other.name)
            return false
        return true
    }

    override fun toString(): String {
        return "Category(name=$name)"
    }
}
