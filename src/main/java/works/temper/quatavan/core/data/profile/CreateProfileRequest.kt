/*
 * Gson request body for creating a profile, mapping email, password and both names to snake_case
 * JSON keys.
 */
package works.temper.quatavan.core.data.profile

import com.google.gson.annotations.SerializedName

data class CreateProfileRequest(
    @SerializedName("email")
    var email: String,

    @SerializedName("password")
    var password: String,

    @SerializedName("given_name")
    var givenName: String,

    @SerializedName("family_name")
    var familyName: String
)
