package app.feedback.watchers

import application.EducationState

/** Go to [step], the next onboarding step; null when none is left. */
class OnboardingStepNavigation(val step: EducationState?) : FeedbackWatcherBase()
