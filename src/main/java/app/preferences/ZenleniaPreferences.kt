/*
 * Keeps nullable invitation ids and whether the onboarding banner was closed, which defaults to
 * false.
 */
package app.preferences

data class ZenleniaPreferences(
    val invitationIds: List<String>? = null,
    val closedOnboardingBanner: Boolean = false
)
