package app.serializers

import entities.ValidationFeedbackEntity

/**
 * The outcome of the right-to-work eligibility check, as TellaDorRepository builds it from the
 * response.
 */
data class DocumentEligibilityResult(
    val experiencedDisruption: String?,
    val missingDocument: String?,
    val feedbacks: List<ValidationFeedbackEntity>?
)
