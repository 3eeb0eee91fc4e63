package works.temper.quatavan.core.domain.onboarding

data class OnboardingSection(
    val id: String,
    val section: Section,
    val completed: Boolean,
    val steps: List<OnboardingStep>
) {
    /**
     * Only OPTIMIZE_PROFILE exists because the repository keeps just that section.
     */
    enum class Section {
        OPTIMIZE_PROFILE
    }
}
