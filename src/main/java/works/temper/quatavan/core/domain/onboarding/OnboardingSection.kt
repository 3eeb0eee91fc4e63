/*
 * Onboarding section in domain form, with its kind, completion flag and steps.
 */
package works.temper.quatavan.core.domain.onboarding

data class OnboardingSection(
    val id: String,
    val section: Section,
    val completed: Boolean,
    val steps: List<OnboardingStep>
) {
    enum class Section {
        OPTIMIZE_PROFILE,
        START_EARNING,
        AFTER_FIRST_SHIFT,
        AFTER_THIRD_SHIFT,
    }
}
