/*
 * Reads the applicant_id key of a provider reference JSON object.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class ValidationIxsafenProviderReferenceEntity(
    @SerializedName("applicant_id") val applicantId: String
)
