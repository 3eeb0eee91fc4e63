/*
 * Shows the get-started screen in nav_host with no transition animation.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.getStarted.GetStartedFragment
import works.temper.userscreens.ui.getStarted.GetStartedNavigator

class GetStartedNavigatorImpl : GetStartedNavigator {

    /**
     * The context must be an AppCompatActivity or the cast throws. No back-stack entry is added,
     * so back does not undo this navigation. The caller decides shouldReplace.
     */
    override fun openGetStartedScreen(context: Context, shouldReplace: Boolean) {

        (context as AppCompatActivity).supportFragmentManager.navigateAnimated(
            container = R.id.nav_host,
            fragment = GetStartedFragment.create(),
            transition = Transition.NONE,
            addToBackStack = false,
            shouldReplace = shouldReplace
        )
    }
}
