/*
 * Turns an incoming deep link into a single navigation Event, or null when the link is not
 * recognised, cannot be parsed or the user's state does not allow it. The authorisation state and
 * onboarding completion are computed once up front and shared by all the branches. The link is
 * then tested against path patterns in a fixed order. Most targets need an authorised user with no
 * missing onboarding step, some also accept guests, and a few ignore the user's state entirely.
 */
package works.temper.freeflex.core.domain.deeplinks

import events.Event
import linkextensions.getQueryParameter
import links.DeepLink
import logging.AppLogger
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.freeflex.core.domain.MissingOnboardingStepUseCase
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.freeflex.core.domain.auth.AuthorisationState

class GetDeepLinkUseCase(
    private val regionSettingsProvider: RegionSettingsProvider,
    private val logger: AppLogger,
    private val authorisationChecker: AuthRepository,
    private val deepLinkDataSource: MissingOnboardingStepUseCase,
) {
    /**
     * Suspends while it reads region settings, the authorisation state and possibly the missing
     * onboarding step, all before any path test runs.
     */
    suspend operator fun invoke(deepLink: DeepLink): Event? {
        val firstPathSegment = deepLink.pathSegments.firstOrNull()
        val pathSegment = deepLink.pathSegments

        // strips "{placeholder}" parts from the route template
        val regex = Regex("\\{([^}]+)\\}")
        // Example: a template "/jobs/{id}/details" becomes "/jobs//details". This is null when the
        // region has no "contractors.jobs" route, and then the jobs branch below is skipped.
        var jobsRoute =
            regionSettingsProvider.getRegionSettings().routes["contractors.jobs"]
                ?.replace(regex = regex, "")

        val authorisationState = authorisationChecker.getAuthorisationState()

        // Because of the short-circuit &&, the missing onboarding step is only queried for
        // AUTHORISED users.
        val onboardingFinished =
            authorisationState == AuthorisationState.AUTHORISED && deepLinkDataSource.getMissingOnboardingStep() == null

        return try {
            // The first matching branch wins, so order matters: the applyMultipleShifts and referrals paths
            // also start with "dashboard" and must be tested before the dashboard branch.
            when {
                // Segment index 3 is the job id only when the path starts with this prefix. For
                // example, "/dashboard/contractors/jobs/77/applyMultipleShifts?shifts=a,b" gives
                // job "77" and shifts ["a","b"]. A missing "shifts" parameter throws, which the
                // catch turns into null.
                deepLink.fullPath.contains("/dashboard/contractors/jobs/.*/applyMultipleShifts".toRegex()) -> {
                    val jobId = pathSegment[3]
                    val shifts = requireNotNull(deepLink.getQueryParameter("shifts")?.split(","))

                    return if (onboardingFinished) {
                        Event.OpenMultipleShiftsScreen(jobId = jobId, shiftIds = shifts)
                    } else null
                }

                deepLink.fullPath.startsWith("/dashboard/referrals") -> {
                    return if (onboardingFinished) {
                        Event.OpenCRM(deepLink.fullPath)
                    } else null
                }

                firstPathSegment in listOf("dashboard", "checkout") -> {
                    return if (onboardingFinished) {
                        Event.OpenDashboard
                    } else null
                }

                firstPathSegment != null && firstPathSegment.startsWith("f-") -> {
                    // Removes the leading "f-" of the segment, e.g. "f-123" becomes "123".
                    val jobId = firstPathSegment.removePrefix("f-") // remove f- part
                    val shiftId = deepLink.getQueryParameter("shift")

                    // Unlike the dashboard branches, guests may also open this screen.
                    return if (onboardingFinished || authorisationState == AuthorisationState.GUEST) {
                        Event.OpenAvailableInsurancesScreen(
                            jobId,
                            shiftId
                        )
                    } else null
                }

                deepLink.fullPath.contains("/redirect-to/jobs/.*".toRegex()) -> {
                    // Takes the last segment, so "/redirect-to/jobs/55" yields job "55".
                    val jobId = pathSegment.last()
                    val shiftId = deepLink.getQueryParameter("shift")
                    return if (onboardingFinished || authorisationState == AuthorisationState.GUEST) {
                        Event.OpenAvailableInsurancesScreen(jobId, shiftId)
                    } else null
                }

                deepLink.fullPath.contains("?shift=") -> {
                    // This throws if the "shift" parameter cannot be read even though the text
                    // matched, and the result is then null.
                    val shiftId = requireNotNull(deepLink.getQueryParameter("shift"))

                    return if (onboardingFinished || authorisationState == AuthorisationState.GUEST) {
                        Event.OpenAvailableInsurancesScreen(shiftId, null)
                    } else null
                }

                deepLink.fullPath.contains("/shift/.*/m/.*".toRegex()) -> {
                    // path: ["shift", "2424", "m", "stuk-supp-ft-dl"]
                    val shiftId = pathSegment[1]
                    val multiShiftId = pathSegment[3]

                    return if (onboardingFinished) {
                        Event.OpenCheckoutModel(shiftId, multiShiftId)
                    } else null
                }

                // These routes are returned whatever the authorisation or onboarding state is.
                firstPathSegment in listOf("register", "payment-correction", "reactivate-my-account") -> {
                    return Event.OpenCRM(deepLink.fullPath)
                }

                // This is a substring test against the route with its placeholders stripped, so
                // any deeper path under that prefix also matches.
                jobsRoute != null && deepLink.fullPath.contains(jobsRoute) -> {
                    return if (authorisationState == AuthorisationState.GUEST || onboardingFinished) {
                        Event.PromptForLogin
                    } else null
                }

                deepLink.fullPath.contains("/password/reset/") -> {
                    // A missing "email" parameter or an empty path throws here and ends in null.
                    val email =
                        requireNotNull(deepLink.getQueryParameter("email"))
                    return Event.OpenPasswordResetScreen(email, requireNotNull(firstPathSegment))
                }

                deepLink.fullPath.contains("/freeflexer/complete-profile") -> {
                    return if (onboardingFinished) Event.OpenProfile else null
                }

                deepLink.fullPath.contains("/dashboard/contractor/onboarding") -> {
                    return Event.OpenContractorOnboardingScreen
                }

                else -> null
            }
        } catch (ex: Exception) {
            // Covers the requireNotNull failures and out-of-range segment indexes above. Only the
            // link is logged, not the exception.
            logger.logError("Error while processing deeplink $deepLink")
            null
        }
    }
}
