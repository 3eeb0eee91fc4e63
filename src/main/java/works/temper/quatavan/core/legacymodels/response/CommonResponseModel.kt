/*
 * Holds a response's message and status; either stays null when its key is absent.
 */
package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommonResponseModel(
    @SerializedName("msg") var message: String? = null,
    @SerializedName("status") var status: Int? = null
) : Serializable
