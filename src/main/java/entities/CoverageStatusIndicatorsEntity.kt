/*
 * Holds three nullable applicant-count flags whose snake_case JSON keys are mapped to camelCase
 * properties by SerialName, so each flag may decode as null.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoverageStatusIndicatorsEntity(
   @SerialName("no_applicants") val noApplicants: Boolean?,
   @SerialName("few_applicants") val fewApplicants: Boolean?,
   @SerialName("many_applicants") val manyApplicants: Boolean?
)
