/*
 * JSON model pairing a user's uuid with a second external id; either may be null.
 */
package works.temper.quatavan.core.data.userExternalId

import com.google.gson.annotations.SerializedName

data class UserExternalId(
    @SerializedName("user_uuid")
    val userUuid: String?,
    @SerializedName("salesforce_id")
    val salesforceId: String?
)
