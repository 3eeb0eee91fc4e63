package works.temper.temperAndroid.navigation

import android.content.Context
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.home.homeContainer.HomeActivity
import works.temper.userscreens.ui.getStarted.GetStartedFragment
import works.temper.userscreens.ui.getStarted.GetStartedNavigator

class GetStartedNavigatorImpl : GetStartedNavigator {

    /**
     * Not added to the back stack. With shouldReplace true, the covered fragment is removed for
     * good and back cannot return to it.
     */
    override fun openGetStartedScreen(context: Context, shouldReplace: Boolean) {

        navigateAnimated(
            supportFragmentManager = (context as HomeActivity).supportFragmentManager,
            containerId = R.id.contentContainer,
            fragment = GetStartedFragment.create(),
            transition = Transition.NONE,
            addToBackStack = false,
            replace = shouldReplace
        )
    }
}
