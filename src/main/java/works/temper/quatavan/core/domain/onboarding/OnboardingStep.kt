/*
 * Onboarding step in domain form, with its kind, a mandatory flag, on-screen visibility, a
 * completion flag and its actions.
 */
package works.temper.quatavan.core.domain.onboarding

/**
 * Progress counts actions rather than steps, so each step weighs as many actions as it has, and
 * its completed flag is not used there.
 */
data class OnboardingStep(
    val id: String,
    val step: Step,
    val mandatory: Boolean,
    val showInScreen: Boolean,
    val completed: Boolean,
    val actions: List<OnboardingAction>
) {
    enum class Step {
        ADD_WORKING_EXPERIENCE,
        ADD_BIO,
        UPLOAD_PROFILE_PICTURE,
        ADD_LANGUAGE_EXPERIENCE,
        CREATE_ACCOUNT,
        ID_VERIFICATION,
        BSN,
        SIRET_NUMBER,
        RESPONSIBILITIES_TAKEN,
        ADD_CERTIFICATES,
        ADD_OR_REQUEST_VAT_ID,
        ADD_VALID_VAT_ID,
    }
}
