/*
 * Maps the serialized applicant_id key onto a required applicantId string.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationIxsafenProviderReferenceEntity(
   @SerialName("applicant_id") val applicantId: String
)
