/*
 * Holds the details of a no-show response for kotlinx.serialization and maps snake_case JSON keys
 * to Kotlin properties. Every property is nullable, so any of them may be null.
 */
package noshow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key affect_attendance fills attendancePenalty, so this property name differs from its
 * key. The other properties follow their keys.
 */
@Serializable
@SerialName("works.temper.quatavan.core.data.noShow.NoShowResponseDetails")
data class NoShowResponseDetails public constructor(
    @SerialName(value = "reason_key")
    public val reasonKey: String?,
    @SerialName(value = "reason_elaboration")
    public val reasonElaboration: String?,
    @SerialName(value = "supporting_documents")
    public val supportingDocuments: List<SupportingDocument>?,
    @SerialName(value = "affect_attendance")
    public val attendancePenalty: Boolean?,
    @SerialName(value = "claim_compensation")
    public val claimCompensation: Boolean?,
    @SerialName(value = "add_to_blacklist")
    public val addToBlacklist: Boolean?,
)
