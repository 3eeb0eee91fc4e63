/*
 * Holds a terms document. Equality, hash and toString use only id, so two instances with the same
 * id but different contents compare equal.
 */
package terms

class TermsAndCondition(val id: String, val contents: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAndCondition) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "TermsAndCondition(id=$id)"
    }


}
