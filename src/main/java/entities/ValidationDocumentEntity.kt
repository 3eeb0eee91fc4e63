/*
 * Carries document details as serializable data. Each key may hold null but must still appear,
 * because none has a default.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationDocumentEntity(
        val type: String?,
        @SerialName("expiry_date")
        val expiryDate: String?,
        val birthday: String?,
        @SerialName("first_name")
        val firstName: String?,
        @SerialName("last_name")
        val lastName: String?
)
