package substitution2

/**
 * JvmOverloads generates Java constructors that omit the trailing defaulted parameters.
 */
data class SubstituteApplicantsUiState @JvmOverloads constructor(
    val selectedApplicantIndex: Int,
    val originalMatchKey: String,
    val applicants: List<Applicant> = emptyList(),
    val isAcceptingSubstitute: Boolean = false,
)
