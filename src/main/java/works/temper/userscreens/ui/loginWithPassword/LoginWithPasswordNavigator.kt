/*
 * Module navigator contract for opening the password login screen for a given email, optionally
 * replacing.
 */
package works.temper.userscreens.ui.loginWithPassword

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

interface LoginWithPasswordNavigator : ModuleNavigator {
    fun openLoginWithPassword(
        context: Context,
        shouldReplace: Boolean,
        email: String,
    )
}
