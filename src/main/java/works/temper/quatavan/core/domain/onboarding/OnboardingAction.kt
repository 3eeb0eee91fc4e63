/*
 * One onboarding action; a null completedAt counts it as unfinished in progress.
 */
package works.temper.quatavan.core.domain.onboarding

data class OnboardingAction(
    val id: String,
    val key: String,
    val mandatory: Boolean,
    val completedAt: String?
)
