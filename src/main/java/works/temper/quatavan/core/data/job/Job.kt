package works.temper.quatavan.core.data.job

/**
 * A job page: the job, its client and the shifts one can apply for. category, languages, skills
 * and clothing regulations are their names.
 */
data class Job(
    val photo: String,
    val briefing: String,
    val tips: Boolean?,
    val cancellation_policy: Int?,
    val category: String?,
    val reportAtAddress: ReportAtAddress?,
    val client: Client,
    val languages: List<String>,
    val skills: List<String>,
    val clothingRegulations: List<String>,
    val applicableShifts: List<ApplicableShift>,
    val negotiation_allowed: Boolean,
    val blocked_minutes_before_shift: Int?,
)
