/*
 * Gson envelope whose data key holds the sign-up status.
 */
package works.temper.quatavan.core.data.freeflexfoundation

import com.google.gson.annotations.SerializedName

data class SignedUpResponse(
    @SerializedName("data")
    val signedUpResponseModel: SignedUpResponseModel
)
