/*
 * Shows the login-with-password screen for a given email in nav_host, sliding in from right to
 * left.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordFragment
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordNavigator

class LoginWithPasswordNavigatorImpl : LoginWithPasswordNavigator {
    override fun openLoginWithPassword(context: Context, shouldReplace: Boolean, email: String) {
        // The context must be an AppCompatActivity or the cast throws.
        val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager

        // The screen is kept on the back stack, so back returns to the previous screen. Unlike the
        // create-password and name-input screens, the caller chooses shouldReplace.
        supportFragmentManager.navigateAnimated(
            container = R.id.nav_host,
            fragment = LoginWithPasswordFragment.newInstance(email),
            transition = Transition.RIGHT_TO_LEFT,
            addToBackStack = true,
            shouldReplace = shouldReplace
        )
    }
}
