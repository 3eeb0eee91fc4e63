/*
 * Wraps a single clothing regulation name; equality and hash depend on name alone.
 */
package app.graphql

data class ClothingRegulation(val name: String) {
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ClothingRegulation)
            return false
        if (name != other.name)
            return false
        return true
    }

    override fun toString(): String {
        // Prints the label Clothing_regulation, not the class name.
        return "Clothing_regulation(name=$name)"
    }
}
