/*
 * Request body carrying an ssn value and the allow_ssn_sharing flag.
 */
package works.temper.quatavan.core.data.bsn

import com.google.gson.annotations.SerializedName

data class SubmitBSNNumber(
    @SerializedName("ssn")
    var ssn: String,
    @SerializedName("allow_ssn_sharing")
    var allowSSNSharing: Boolean,
)
