/*
 * Request body for creating a profile, with credentials and names sent under snake_case keys.
 */
package profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateProfileRequest(
    @SerialName("email") val email: String,
    @SerialName("password") val password: String,
    @SerialName("given_name") val givenName: String,
    @SerialName("family_name") val familyName: String
)
