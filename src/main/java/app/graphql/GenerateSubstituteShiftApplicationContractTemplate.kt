/*
 * Holds the template string that GetSubstituteShiftApplicationContractTemplateQuery selects, with
 * equality and hash taken from template alone.
 */
package app.graphql

data class GenerateSubstituteShiftApplicationContractTemplate(val template: String) {
    override fun hashCode(): Int {
        return template.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GenerateSubstituteShiftApplicationContractTemplate)
            return false
        if (template != other.template)
            return false
        return true
    }

    override fun toString(): String {
        // The whole template goes into the output, so a long template gives an equally long
        // string.
        return "GenerateSubstituteShiftApplicationContractTemplate(template=$template)"
    }
}
