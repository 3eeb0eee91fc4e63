package works.temper.userscreens.ui.base

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.navigation.HomeDestination
import app.navigation.navigateTo
import application.EducationState
import application.EmailVerificationStep
import application.OnboardingEducation
import application.ProfileIncompleteStep
import com.github.michaelbull.result.Ok
import work.temper.navigation.params.HomeParams
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

/**
 * A step is done: the flow manager opens the server's next missing step, or home opens when none
 * is left. The onboarding screens stand over (or in place of) the host's graph, so they go first
 * (popped by id: a pop without one would pop the host's graph instead).
 */
internal suspend fun UserScreenBaseFragment.continueOnboarding(flowManager: FlowManager) {
    trackFinishedStep()
    if (flowManager.nextOnboardingStep() == Ok(false)) {
        val fragments = parentFragmentManager
        if (fragments.backStackEntryCount > 0) {
            fragments.popBackStackImmediate(fragments.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        (fragments.primaryNavigationFragment as? NavHostFragment)?.navController?.navigateTo(HomeDestination(HomeParams(null)))
    }
}

/** The flow's screen for a step MissingOnboardingStepUseCase finds from this device's flags; null for the server's steps. */
fun EducationState.flowScreen(): NavigationFlowScreen? = when (this) {
    EmailVerificationStep -> NavigationFlowScreen.WelcomeUser
    ProfileIncompleteStep -> NavigationFlowScreen.CountrySelection
    OnboardingEducation.INSTANCE -> NavigationFlowScreen.OnboardingEducation
    else -> null
}
