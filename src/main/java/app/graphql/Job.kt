/*
 * Holds a job's details: identity, briefing, optional photo, clothing documents, reporting
 * address, category, contact, client and agency flag. Many fields are nullable, so readers must
 * handle missing values.
 */
package app.graphql

import java.util.ArrayList

/**
 * clothingRegulations is never null itself, but any element in it may be null.
 */
data class Job(
    val id: String,
    val title: String,
    val briefing: String,
    val photo: String?,
    val clothingRegulations: ArrayList<Document?>,
    val reportAtAddress: ReportAtAddress2?,
    val category: Category?,
    val tips: Boolean?,
    val cancellationPolicy: Int?,
    val contactPerson: ContactPerson?,
    val client: Client,
    val isAgency: Boolean
) {
    /**
     * Prints snake_case names such as clothing_regulations, not the Kotlin property names.
     */
    override fun toString() =
        "Job(id=$id, title=$title, briefing=$briefing, photo=$photo, clothing_regulations=$clothingRegulations" +
            ", report_at_address=$reportAtAddress, category=$category, tips=$tips" +
            ", cancellation_policy=$cancellationPolicy, contact_person=$contactPerson, client=$client" +
            ", is_agency=$isAgency)"
}
