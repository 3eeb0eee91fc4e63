/*
 * Gson body for setting a new password; email, password and token are non-null strings.
 */
package works.temper.quatavan.core.data.resetpassword

import com.google.gson.annotations.SerializedName

data class SetNewPasswordRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("token")
    val token: String,
)
