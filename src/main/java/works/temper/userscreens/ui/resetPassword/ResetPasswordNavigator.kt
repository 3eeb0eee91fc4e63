/*
 * Declares three openers, each given a Context: set-new-password with a token and email, reset
 * success, and confirm-reset with an email.
 */
package works.temper.userscreens.ui.resetPassword

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

/** Opens the reset-password screens (ResetPasswordNavigatorImpl). */
interface ResetPasswordNavigator : ModuleNavigator {
    fun openSetNewPasswordScreen(context: Context, token: String, email: String)

    fun openResetPasswordSuccessScreen(context: Context)

    fun openConfirmResetPasswordScreen(context: Context, email: String)
}
