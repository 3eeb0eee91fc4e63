/*
 * Models the complete-profile screen as exactly one of three states: loading, error, or loaded
 * data carrying the profile, its onboarding sections and a completion flag.
 */
package works.temper.profile.ui.completeProfile

import works.temper.quatavan.core.domain.models.ProfileDataModel
import works.temper.quatavan.core.domain.onboarding.OnboardingSection

sealed class CompleteProfileState {
    object Loading : CompleteProfileState()

    object Error : CompleteProfileState()

    data class CompleteProfile(
        val profileDataModel: ProfileDataModel,
        val sections: List<OnboardingSection>,
        val isProfileCompleted: Boolean,
    ) : CompleteProfileState()
}
