/*
 * Gson model for a reply holding only a message and a status; both default to null when absent.
 */
package works.temper.quatavan_core.legacymodels.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommonResponseModel(
    @SerializedName("msg")
    var message: String? = null,
    @SerializedName("status")
    var status: String? = null
) : Serializable
