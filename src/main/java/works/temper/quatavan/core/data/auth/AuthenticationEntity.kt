/*
 * Parsed form of the access_token JSON field, which may be absent.
 */
package works.temper.quatavan.core.data.auth

import com.google.gson.annotations.SerializedName

data class AuthenticationEntity(
    @SerializedName("access_token")
    val accessToken: String?,
)
