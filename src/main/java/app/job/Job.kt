/*
 * Immutable job listing that embeds a full Client and an optional ReportAtAddress; languages,
 * skills, clothing rules and shifts are untyped Any lists.
 */
package app.job

import app.job.model.ReportAtAddress

data class Job(
    val photo: String,
    val briefing: String,
    val tips: Boolean?,
    val cancellationPolicy: Int?,
    val category: String?,
    val reportAtAddress: ReportAtAddress?,
    val client: Client,
    val languages: List<Any>,
    val skills: List<Any>,
    val clothingRegulations: ArrayList<Any>,
    val applicableShifts: ArrayList<Any>,
    val negotiationAllowed: Boolean,
    val blockedMinutesBeforeShift: Int?
)
