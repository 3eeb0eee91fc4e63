/*
 * One past employer entry with string bounds, a nullable till, and the job categories held there.
 */
package substitution

import jobcategory.JobCategory

data class SubstituteApplicantWorkExperience(
    val companyName: String,
    val from: String,
    val till: String?,
    val jobCategories: List<JobCategory>,
)
