/*
 * Serializable request body for disputing a no-show: a reason key, an optional elaboration that
 * may be null, and supporting document strings.
 */
package noshow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.noShow.DisputeNoShowRequest")
data class DisputeNoShowRequest(
    @SerialName("reason_key")
    val reasonKey: String,
    @SerialName("reason_elaboration")
    val reasonElaboration: String?,
    @SerialName("supporting_documents")
    val supportingDocuments: List<String>,
)
