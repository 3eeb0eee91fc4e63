/*
 * Opens the complete-profile screen, built by CompleteProfileFeature, in the nav_host container
 * using the shared animated navigation helper.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.profile.CompleteProfileFeature
import works.temper.profile.CompleteProfileNavigator
import works.temper.temperAndroid.R

class CompleteProfileNavigatorImpl : CompleteProfileNavigator {
    override fun openCompleteProfile(context: AppCompatActivity) {
        val completeProfileFragment: Fragment = CompleteProfileFeature.createFragment()
        // The screen goes on the back stack, so back returns to the screen that opened it. Here
        // shouldReplace is fixed to true rather than left to the caller.
        context.supportFragmentManager.navigateAnimated(
            container = R.id.nav_host,
            fragment = completeProfileFragment,
            addToBackStack = true,
            shouldReplace = true
        )
    }
}
