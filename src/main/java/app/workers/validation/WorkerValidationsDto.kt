/*
 * Describes one worker validation record for kotlinx.serialization, mapping snake_case JSON keys
 * such as user_id onto camelCase properties through @SerialName; State, FeedbackItem and Document
 * are nested serializable types.
 */
package app.workers.validation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable properties accept JSON null; id, the user ids, state and both timestamps must not be
 * null, and timestamps stay unparsed strings.
 */
@Serializable
data class WorkerValidationsDto(

    @SerialName("id") val id: String,

    @SerialName("user_id") val userId: String,

    @SerialName("hashed_user_id") val hashedUserId: String,

    val state: State,

    @SerialName("is_valid") val isValid: Boolean?,

    val provider: String?,

    @SerialName("provider_ref") val providerRef: String?,

    @SerialName("provider_feedback") val providerFeedback: List<FeedbackItem>?,

    @SerialName("temper_feedback") val temperFeedback: List<FeedbackItem>?,

    @SerialName("provider_validated") val providerValidated: Boolean?,

    @SerialName("temper_validated") val temperValidated: Boolean?,

    val document: Document?,

    @SerialName("created_at") val createdAt: String,

    @SerialName("updated_at") val updatedAt: String
)
