/*
 * Serializable record of one user validation, with its state, provider details, two feedback lists
 * and an optional document.
 */
package entities

import kotlinx.serialization.Serializable

/**
 * ValidationEntitySerializer handles encoding. The first four fields are non-null, and the rest
 * may be null.
 */
@Serializable(with = ValidationEntitySerializer::class)
@SuppressWarnings("LongParameterList")
data class ValidationEntity(
        val id: String,
        val userId: Int,
        val hashedUserId: String,
        val state: String,
        val isValid: Boolean?,
        val provider: String?,
        val providerRef: String?,
        val providerFeedback: List<ValidationFeedbackEntity>?,
        val temperFeedback: List<ValidationFeedbackEntity>?,
        val providerValidated: Boolean?,
        val temperValidated: Boolean?,
        val document: ValidationDocumentEntity?
)
