/*
 * Substitution screen data: loading flag, match id, applicants, share link and error.
 */
package substitution2

import substitution.SubstitutionApplication

data class SubstitutionData(
    val isLoading: Boolean,
    val originalMatchId: String,
    val applicants: List<SubstitutionApplication>,
    val sharableShiftLink: String?,
    val error: Error?,
)
