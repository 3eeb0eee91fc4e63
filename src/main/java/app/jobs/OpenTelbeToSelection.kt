/*
 * Describes a selection flow that opens a section identified by name and id. Equality, hashing and
 * text form depend on those two strings only.
 */
package app.jobs

data class OpenTelbeToSelectionFlow(val sectionName: String, val sectionId: String) :
    SelectionFlow() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTelbeToSelectionFlow) return false

        if (sectionName != other.sectionName) return false
        if (sectionId != other.sectionId) return false

        return true
    }

    override fun hashCode(): Int {
        // The name is hashed first and then the id, with a factor of 31, matching the fields
        // equals compares.
        var result = sectionName.hashCode()
        result = 31 * result + sectionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenTelbeToSelectionFlow(sectionName=$sectionName, sectionId=$sectionId)"
    }
}
