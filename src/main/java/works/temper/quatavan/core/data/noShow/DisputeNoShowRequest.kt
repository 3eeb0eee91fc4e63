/*
 * Request body for disputing a no-show, serialized by Gson with snake_case keys: a reason key,
 * optional elaboration and document strings.
 */
package works.temper.quatavan.core.data.noShow

import com.google.gson.annotations.SerializedName

data class DisputeNoShowRequest(
    @SerializedName("reason_key")
    val reasonKey: String,
    @SerializedName("reason_elaboration")
    val reasonElaboration: String?,
    @SerializedName("supporting_documents")
    val supportingDocuments: List<String>,
)
