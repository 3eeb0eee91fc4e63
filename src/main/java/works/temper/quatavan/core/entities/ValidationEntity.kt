/*
 * Holds one validation record deserialized by Gson, including nested provider and internal
 * feedback lists and an optional document.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

/**
 * Keys are snake_case except providerRef, which is matched verbatim; nullable fields stay null
 * when their key is absent from the JSON.
 */
data class ValidationEntity(
    @SerializedName("id") val id: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("hashed_user_id") val hashedUserId: String,
    @SerializedName("state") val state: String,
    @SerializedName("is_valid") val isValid: Boolean?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("providerRef") val providerRef: String?,
    @SerializedName("provider_feedback") val providerFeedback: List<ValidationFeedbackEntity>?,
    @SerializedName("temper_feedback") val temperFeedback: List<ValidationFeedbackEntity>?,
    @SerializedName("provider_validated") val providerValidated: Boolean?,
    @SerializedName("temper_validated") val temperValidated: Boolean?,
    @SerializedName("document") val document: ValidationDocumentEntity?,
)
