/*
 * Answers only the TellaDor flow screen, and then puts a new TellaDorRequiredFragment into the
 * given container through navigateAnimated with Transition.NONE.
 */
package works.temper.userscreens.ui.tellaDor

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

/** The onboarding's right-to-work step, which the ID check posts when the worker lacks that document. */
class TellaDorFlowNavigator : FlowNavigator {

    /**
     * Matches by equality with the TellaDor value; any other screen, deeplinks included, returns
     * false.
     */
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean = screen == NavigationFlowScreen.TellaDor

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {
        context.supportFragmentManager.navigateAnimated(container, TellaDorRequiredFragment(), true, Transition.NONE)
    }
}
