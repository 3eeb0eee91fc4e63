/*
 * Screen state whose defaults describe the initial load: loading, no error, no applications, no
 * link.
 */
package app.substitution

import substitution.SubstitutionApplication

data class SelectSubstitutionUIState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val substitutionApplications: List<*> = emptyList<SubstitutionApplication>(),
    val sharableShiftLink: String? = null,
    val numberOfSubstituteApplications: Int = 0,
)
