/*
 * Serializable user record in which name, phone and links may be null, and contact_info maps to
 * contactInfo.
 */
package address.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserModel (
    val name: String?,
    val phone: String?,
    val links: Links?
) {
    @Serializable
    data class Links(@SerialName(value="contact_info") val contactInfo: String?)
}
