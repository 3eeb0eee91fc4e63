package app.feedback.watchers

/** Handles the navigation events an onboarding view model emits. */
fun interface OnboardingNavigationHandler {
    fun handle(event: Any?)
}
