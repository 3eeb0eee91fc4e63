/*
 * Routes the onboarding-education screen to its fragment: shouldNavigate decides whether this
 * navigator handles a screen, and navigate places a new OnboardingEducationFragment in the given
 * container.
 */
package works.temper.userscreens.ui.education

import androidx.appcompat.app.AppCompatActivity

import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class OnboardingEducationFlowNavigator : FlowNavigator {
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        // Matches only by equality with the OnboardingEducation value; any other screen returns
        // false.
        return screen == NavigationFlowScreen.OnboardingEducation
    }

    override fun navigate(
        context: AppCompatActivity, container: Int, screen: NavigationFlowScreen
    ) {
        val fragment = OnboardingEducationFragment()

        // Unlike the deep-link navigators here, this passes Transition.NONE and a trailing true to
        // navigateAnimated.
        context.supportFragmentManager.navigateAnimated(container, fragment, true, Transition.NONE, true)
    }
}
