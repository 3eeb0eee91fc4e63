/*
 * Decides which onboarding step, if any, the user must complete next. Users who are not authorised
 * are routed by locally stored onboarding flags, which are checked in a fixed order so that the
 * earliest unfinished step wins. Authorised users are looked up through the user repository, and
 * their missing-step URL is mapped to a step object. As a side effect, this lookup stores the
 * user's id and name in user preferences. A null result means no step is missing.
 */
package works.temper.freeflex.core.domain

import application.EducationState
import application.EmailVerificationStep
import application.HomeAddressStep
import application.IdDocumentStep
import application.LatestTermsStep
import application.LifeAsFreeflexerStep
import application.MobileNumberStep
import application.OnboardingEducation
import application.ProfilePhotoStep
import application.ProfileIncompleteStep
import application.TermsNotAcceptedStep
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.freeflex.core.domain.auth.AuthorisationState
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository

class MissingOnboardingStepUseCase internal constructor(
    private val authorisationProvider: AuthRepository,
    private val userRepository: UserRepository,
    private val freelancerPreferences: UserPreferencesRepository,
    private val onboardingPreferences: OnboardingPreferencesRepository
) {

    suspend fun getMissingOnboardingStep(): EducationState? {

        // Every state other than AUTHORISED, GUEST included, takes the local-flag path.
        if (authorisationProvider.getAuthorisationState() != AuthorisationState.AUTHORISED) {
            val hasVisitedWelcomeScreen = onboardingPreferences.visitedWelcomeScreen()
            val hasVisitedEducationScreen = onboardingPreferences.visitedEducation()
            val hasSelectedCountry = onboardingPreferences.countrySelected()
            val isGuest = authorisationProvider.getAuthorisationState() == AuthorisationState.GUEST

            // The order of the branches matters. For example, a user who selected a country but
            // never visited the welcome screen still gets EmailVerificationStep. Only guests who
            // passed every flag get null, and any other unauthorised user gets
            // TermsNotAcceptedStep.
            return when {
                !hasVisitedWelcomeScreen -> EmailVerificationStep
                !hasSelectedCountry -> ProfileIncompleteStep
                !hasVisitedEducationScreen -> OnboardingEducation.INSTANCE
                !isGuest -> TermsNotAcceptedStep
                else -> null
            }
        }
        return with(userRepository.getMe()) {
            freelancerPreferences.run {
                // The id and name are saved before the step check, so they are updated even when
                // no step is missing.
                onUser?.run {
                    updateUserId(id)
                    updateUserName(name)
                }
            }

            // No missing step or no URL gives null. URLs are matched by prefix, so extra path or
            // query parts still match. An unknown prefix throws instead of returning null.
            onMissingStep?.url?.run {
                when {
                    startsWith("/freelancer-profile/home-address") -> HomeAddressStep
                    startsWith("/freelancer-profile/life-as-freeflexer") -> LifeAsFreeflexerStep
                    startsWith("/freelancer-profile/mobile-number") -> MobileNumberStep
                    startsWith("/freelancer-profile/latest-terms-and-conditions") -> LatestTermsStep
                    startsWith("/freelancer-profile/profile-photo") -> ProfilePhotoStep
                    startsWith("/freelancer-profile/id-document") -> IdDocumentStep
                    else -> throw IllegalArgumentException("Unsupported onboarding step $this")
                }
            }

        }
    }

}
