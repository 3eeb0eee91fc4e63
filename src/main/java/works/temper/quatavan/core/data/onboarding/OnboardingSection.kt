package works.temper.quatavan.core.data.onboarding

/** The onboarding section of the progress response, under the name the worker API's model uses. */
typealias OnboardingSection = OnboardingSectionEntity
