/*
 * Shows the create-password screen for a given email in nav_host, sliding in from right to left.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.createPassword.CreatePasswordFragment
import works.temper.userscreens.ui.createPassword.CreatePasswordNavigator

class CreatePasswordNavigationImpl : CreatePasswordNavigator {

    override fun openCreatePasswordScreen(context: Context, email: String) {
        // The context must be an AppCompatActivity or the cast throws.
        val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager

        // The screen is kept on the back stack, so back returns to the previous screen. Here
        // shouldReplace is fixed to false.
        supportFragmentManager.navigateAnimated(
            container = R.id.nav_host,
            fragment = CreatePasswordFragment.newInstance(email),
            transition = Transition.RIGHT_TO_LEFT,
            addToBackStack = true,
            shouldReplace = false
        )
    }
}
