/*
 * Gson-mapped details of a no-show response; each field is nullable, so a missing JSON key leaves
 * it null.
 */
package works.temper.quatavan.core.data.noShow

import com.google.gson.annotations.SerializedName

/**
 * The property attendancePenalty is read from the JSON key affect_attendance.
 */
data class NoShowResponseDetails(
	@SerializedName("reason_key") val reasonKey: String?,
	@SerializedName("reason_elaboration") val reasonElaboration: String?,
	@SerializedName("supporting_documents") val supportingDocuments: List<SupportingDocument>?,
	@SerializedName("affect_attendance") val attendancePenalty: Boolean?,
	@SerializedName("claim_compensation")val claimCompensation: Boolean?,
	@SerializedName("add_to_blacklist") val addToBlacklist: Boolean?
)
