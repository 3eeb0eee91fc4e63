/*
 * Wraps the one generateSubstituteShiftApplicationContractTemplate field selected by
 * GetSubstituteShiftApplicationContractTemplateQuery, and takes its equality and hash from that
 * wrapped value.
 */
package app.graphql

data class GenerateSubstituteShiftApplicationContractTemplateData(val generateSubstituteShiftApplicationContractTemplate: GenerateSubstituteShiftApplicationContractTemplate) :
    X5.u_2 {

    override fun hashCode(): Int {
        return generateSubstituteShiftApplicationContractTemplate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GenerateSubstituteShiftApplicationContractTemplateData)
            return false
        if (generateSubstituteShiftApplicationContractTemplate != other.generateSubstituteShiftApplicationContractTemplate)
            return false
        return true
    }

    override fun toString(): String {
        // Prints as Data(...), the same label that MatchAlertsData, MatchData and
        // UpcomingAcceptedShiftsApplicationsData use, so only the field name inside tells these
        // apart in logs.
        return "Data(generateSubstituteShiftApplicationContractTemplate=$generateSubstituteShiftApplicationContractTemplate)"
    }
}
