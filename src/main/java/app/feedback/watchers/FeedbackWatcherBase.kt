package app.feedback.watchers

/**
 * A navigation event of the onboarding screens: [FeedbackWatcherSingletons] (back, ask to abort,
 * aborted) or an [OnboardingStepNavigation] to a step.
 */
abstract class FeedbackWatcherBase
