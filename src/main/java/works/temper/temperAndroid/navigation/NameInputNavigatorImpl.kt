/*
 * Shows the name-input screen in nav_host, sliding in from right to left. The screen receives the
 * email and password it was given.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.name.NameInputFragment
import works.temper.userscreens.ui.name.NameInputNavigator

class NameInputNavigatorImpl : NameInputNavigator {
    override fun openNameInputScreen(context: Context, email: String, password: String) {
        // The context must be an AppCompatActivity or the cast throws.
        val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager

        // The screen is kept on the back stack, so back returns to the previous screen. As for the
        // create-password screen, shouldReplace is fixed to false.
        supportFragmentManager.navigateAnimated(
            container = R.id.nav_host,
            fragment = NameInputFragment.create(
                email = email,
                password = password
            ),
            transition = Transition.RIGHT_TO_LEFT,
            addToBackStack = true,
            shouldReplace = false
        )
    }
}
