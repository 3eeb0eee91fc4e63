/*
 * Serializable feedback item holding a message and a code, where the code uses the serial name
 * ref.
 */
package entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationFeedbackEntity(
        @SerialName("ref")
        val errorResourceReferenceCode: String?,
        val message: String?
)
