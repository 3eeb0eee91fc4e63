package works.temper.userscreens.ui.base

import androidx.fragment.app.Fragment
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
 * is left. The onboarding screens stand over (or in place of) the host's graph, so they go first.
 * A screen of the host's graph (the password login) goes on the same way.
 */
internal suspend fun Fragment.continueOnboarding(flowManager: FlowManager) {
    (this as? UserScreenBaseFragment)?.trackFinishedStep()
    if (flowManager.nextOnboardingStep() == Ok(false)) {
        val fragments = requireActivity().supportFragmentManager
        fragments.closeFlowScreens()
        (fragments.primaryNavigationFragment as? NavHostFragment)?.navController?.navigateTo(HomeDestination(HomeParams(null)))
    }
}

/** Closes the flow's screens standing over the host's graph (by id: a pop without one would pop the host's graph instead). */
fun FragmentManager.closeFlowScreens() {
    if (backStackEntryCount > 0) {
        popBackStackImmediate(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

/** The flow's screen for a step MissingOnboardingStepUseCase finds from this device's flags; null for the server's steps. */
fun EducationState.flowScreen(): NavigationFlowScreen? = when (this) {
    EmailVerificationStep -> NavigationFlowScreen.WelcomeUser
    ProfileIncompleteStep -> NavigationFlowScreen.CountrySelection
    OnboardingEducation.INSTANCE -> NavigationFlowScreen.OnboardingEducation
    else -> null
}
