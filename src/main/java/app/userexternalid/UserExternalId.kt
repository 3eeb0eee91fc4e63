/*
 * Serializable holder of two optional user identifiers, stored under snake_case keys.
 */
package app.userexternalid

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("works.temper.quatavan.core.data.userExternalId.UserExternalId")
data class UserExternalId(
    @SerialName("user_uuid")
    val userUuid: String?,
    @SerialName("salesforce_id")
    val salesforceId: String?,
) {
    /**
     * Empty, yet it lets companion extension functions be declared elsewhere.
     */
    companion object {}
}
