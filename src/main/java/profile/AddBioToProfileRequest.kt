/*
 * Request body that carries a single bio string under the key profile_bio.
 */
package profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddBioToProfileRequest(
    @SerialName("profile_bio")
    val profileBio: String
)
