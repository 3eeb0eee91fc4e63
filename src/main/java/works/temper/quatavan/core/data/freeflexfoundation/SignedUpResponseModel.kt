/*
 * Sign-up flag read from the isSignedUp key inside data.
 */
package works.temper.quatavan.core.data.freeflexfoundation

import com.google.gson.annotations.SerializedName

data class SignedUpResponseModel(
    @SerializedName("isSignedUp")
    val isSignedUp: Boolean
)
