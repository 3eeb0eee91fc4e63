package substitution2

/**
 * sharableShiftLink and error may be null; every other field is required.
 */
data class SubstitutionData(
    val isLoading: Boolean,
    val originalMatchId: String,
    val applicants: List<Applicant>,
    val sharableShiftLink: String?,
    val error: Error?,
)
