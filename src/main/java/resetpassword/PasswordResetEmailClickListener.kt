/*
 * Handles clicks on the email confirmation screen: index 0 pops back, any other index asks the
 * user to pick an email app.
 */
package resetpassword

import android.content.Intent
import android.view.View
import app.http.FragmentNavigation
import app.navigation.NavActions
import works.temper.userscreens.ui.resetPassword.PasswordResetEmailConfirmationFragment

class PasswordResetEmailClickListener(
    val fragment: PasswordResetEmailConfirmationFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                NavActions.navigateBack(FragmentNavigation.getNavController(fragment))
            }
            else -> {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than
                // composing a message; the chooser has no title.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.requireContext().startActivity(Intent.createChooser(intent, null))
            }
        }
    }
}
