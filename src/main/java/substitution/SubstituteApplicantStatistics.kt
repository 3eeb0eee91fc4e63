/*
 * Holds three nullable float metrics; each may be absent independently of the others.
 */
package substitution

data class SubstituteApplicantStatistics(
    val attendance: Float?,
    val punctuality: Float?,
    val substitutionRate: Float?,
)
