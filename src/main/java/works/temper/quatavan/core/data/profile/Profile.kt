/*
 * Read-only Gson model of a profile, where the JSON keys firstname and lastname map to camelCase
 * properties.
 */
package works.temper.quatavan.core.data.profile

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("id")
    val id: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("firstname")
    val firstName: String,

    @SerializedName("lastname")
    val lastName: String
)
