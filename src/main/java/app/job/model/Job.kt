/*
 * Immutable job record with its client, clothing rules and optional category, photo, tips flag,
 * report address and contact.
 */
package app.job.model

import java.util.ArrayList

data class Job(
    val jobId: String,
    val title: String,
    val description: String,
    val category: String?,
    val photo: String?,
    val tips: Boolean?,
    val clothingRegulations: ArrayList<String>,
    val client: Client,
    val reportAtAddress: ReportAtAddress?,
    val contactPerson: ContactPerson?
)
