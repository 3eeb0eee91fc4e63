/*
 * Holds a full job posting: the briefing, client, address, language and skill lists, clothing
 * rules and applicable shifts, plus flags for tips, negotiation and agency.
 */
package app.graphql

data class JobPosting(
    val photo: String?,
    val briefing: String,
    val tips: Boolean?,
    val cancellationPolicy: Int?,
    val category: Category2?,
    val reportAtAddress: ReportAtAddress?,
    val client: Client2,
    val languages: List<Language2>?,
    val skills: List<Any>?,
    val clothingRegulations: ArrayList<ClothingRegulation3>,
    val applicableShifts: ArrayList<Shift>,
    val negotiationAllowed: Boolean,
    val isAgency: Boolean
) {
    /**
     * Prints under the label Job with snake_case keys, and the nested client, lists and shifts
     * each print through their own toString, so the output can grow long.
     */
    override fun toString(): String =
        "Job(photo=$photo, briefing=$briefing, tips=$tips, cancellation_policy=$cancellationPolicy, " +
            "category=$category, report_at_address=$reportAtAddress, client=$client, languages=$languages, " +
            "skills=$skills, clothing_regulations=$clothingRegulations, applicable_shifts=$applicableShifts, " +
            "negotiation_allowed=$negotiationAllowed, is_agency=$isAgency)"
}
