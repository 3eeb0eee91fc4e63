/*
 * Routes the password reset steps into the activity's nav_host container, and each call replaces
 * the shown screen through an animated fragment transaction. The set-new-password and success
 * screens slide up from the bottom and skip the back stack, so back does not return to the step
 * before them. The confirm screen slides in from the right and is kept on the back stack. Every
 * method casts context to AppCompatActivity and throws if it is anything else.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import androidx.fragment.app.DialogFragment
import works.temper.designsystem.xml.extensions.Transition
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.resetPassword.ConfirmResetPasswordFragment
import works.temper.userscreens.ui.resetPassword.PasswordResetSuccessFragment
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator
import works.temper.userscreens.ui.resetPassword.SetNewPasswordFragment
import javax.inject.Inject

class ResetPasswordNavigatorImpl @Inject constructor() : ResetPasswordNavigator {
    override fun openSetNewPasswordScreen(context: Context, token: String, email: String) {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        // Every open dialog fragment is dismissed first so none stays over the new screen. takeIf
        // turns an empty list into null, which skips the loop.
        val fragments = fragmentManager.fragments.takeIf { it.isNotEmpty() }
        fragments?.forEach { (it as? DialogFragment)?.dismiss() }

        val fragment = SetNewPasswordFragment.create(token, email)
        fragmentManager.navigateAnimated(
            R.id.nav_host,
            fragment,
            addToBackStack = false,
            transition = Transition.BOTTOM_TO_UP,
        )
    }

    override fun openResetPasswordSuccessScreen(context: Context) {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val fragment = PasswordResetSuccessFragment.create()
        fragmentManager.navigateAnimated(
            R.id.nav_host,
            fragment,
            addToBackStack = false,
            transition = Transition.BOTTOM_TO_UP,
        )
    }

    override fun openConfirmResetPasswordScreen(context: Context, email: String) {
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val fragment = ConfirmResetPasswordFragment.newInstance(email)
        fragmentManager.navigateAnimated(
            R.id.nav_host,
            fragment,
            addToBackStack = true,
            transition = Transition.RIGHT_TO_LEFT,
        )
    }
}
