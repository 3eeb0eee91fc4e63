/*
 * Flow navigator that handles magic-link screens by pushing a magic login fragment, built with the
 * screen's email, onto the back stack.
 */
package works.temper.userscreens.ui.magiclogin

import androidx.appcompat.app.AppCompatActivity
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen

class MagicLoginFlowNavigator : FlowNavigator {

    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        return screen is NavigationFlowScreen.MagicLink
    }

    override fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen) {

        // The type check smart-casts screen so its email can be read; for any other screen nothing
        // is shown.
        if (screen is NavigationFlowScreen.MagicLink) {

            val magicLoginFragment = MagicLoginFragment.create(userEmail = screen.email)

            context.supportFragmentManager.navigateAnimated(
                container = container,
                fragment = magicLoginFragment,
                addToBackStack = true
            )
        }
    }
}
