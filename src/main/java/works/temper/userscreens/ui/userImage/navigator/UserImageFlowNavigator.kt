/*
 * Opens the profile-photo capture screen for the /freelancer-profile/profile-photo deep link;
 * shouldNavigate filters screens by deep-link path, and navigate adds a capture fragment built
 * through its create factory to the given container.
 */
package works.temper.userscreens.ui.userImage.navigator

import androidx.appcompat.app.AppCompatActivity

import works.temper.designsystem.xml.extensions.navigateAnimatedIfNotAlreadyOpened
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.userscreens.ui.userImage.UserImageCaptureFragment

/**
 * Handles the navigation to the [UserImageCaptureFragment] when the correct [NavigationFlowScreen] is received
 */
class UserImageFlowNavigator : FlowNavigator {
    override fun shouldNavigate(screen: NavigationFlowScreen): Boolean {
        // Non-deeplink screens fail the safe cast and return false.
        val deepLink = (screen as? NavigationFlowScreen.Deeplink)?.url ?: return false
        // Only an exact path match counts; scheme, host and query are not checked.
        return deepLink.path == "/freelancer-profile/profile-photo"
    }

    override fun navigate(
        context: AppCompatActivity,
        container: Int,
        screen: NavigationFlowScreen,
    ) {
        val fragment = UserImageCaptureFragment.create()
        // Unlike the other flow navigators here, this calls navigateAnimatedIfNotAlreadyOpened, so
        // what counts as already open is decided by that extension.
        context.supportFragmentManager
            .navigateAnimatedIfNotAlreadyOpened(container, fragment, true)
    }
}
