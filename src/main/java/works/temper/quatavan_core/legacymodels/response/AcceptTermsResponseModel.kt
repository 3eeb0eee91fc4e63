/*
 * Every field has a default, so JSON keys that are absent leave isAccepted true and the strings
 * null.
 */
package works.temper.quatavan_core.legacymodels.response

import com.google.gson.annotations.SerializedName

data class AcceptTermsResponseModel(
    var isAccepted: Boolean = true,
    @SerializedName("msg")
    var message: String? = null,
    @SerializedName("redirectTo")
    var redirectTo: String? = null
)
