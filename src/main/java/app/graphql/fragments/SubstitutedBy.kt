/*
 * Wraps the substituting contractor as a NoShowDisputeEvent. hashCode uses only the contractor's
 * name, while equals compares the whole contractor.
 */
package app.graphql.fragments

class SubstitutedBy(
    val contractor: NoShowDisputeEvent
) {
    override fun hashCode(): Int {
        var result = contractor.name.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubstitutedBy) return false
        if (this.contractor != other.contractor) return false
        return true
    }
    override fun toString(): String {
        return "Substituted_by(contractor=$contractor)"
    }
}
