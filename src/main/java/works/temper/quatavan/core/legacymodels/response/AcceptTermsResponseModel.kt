package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson uses the no-argument constructor and isAccepted stays true
 * when the body omits it.
 */
data class AcceptTermsResponseModel(
        var isAccepted: Boolean = true,
        @SerializedName("msg") var message: String? = null,
        @SerializedName("redirectTo") var redirectTo: String? = null
)
