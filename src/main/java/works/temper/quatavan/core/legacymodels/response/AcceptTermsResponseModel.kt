package works.temper.quatavan.core.legacymodels.response

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses the constructor here, so the true default for isAccepted isn't applied.
 */
data class AcceptTermsResponseModel(
        var isAccepted: Boolean = true,
        @SerializedName("msg") var message: String?,
        @SerializedName("redirectTo") var redirectTo: String?
)
