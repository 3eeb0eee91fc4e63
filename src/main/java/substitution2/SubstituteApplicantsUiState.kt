package substitution2

import profile2.FreeflexerProfileInfoUiModel

/**
 * JvmOverloads generates Java constructors that omit the trailing defaulted parameters.
 */
data class SubstituteApplicantsUiState @JvmOverloads constructor(
    val selectedApplicantIndex: Int,
    val originalMatchKey: String,
    val applicants: List<FreeflexerProfileInfoUiModel> = emptyList(),
    val isAcceptingSubstitute: Boolean = false,
) {
    /** The accept button shows while there is an applicant to accept and no accept is under way. */
    val buttonVisibility: Boolean get() = applicants.isNotEmpty() && !isAcceptingSubstitute
}
