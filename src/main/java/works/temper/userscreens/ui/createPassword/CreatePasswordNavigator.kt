/*
 * Contract for opening the password-creation screen for a given email address.
 */
package works.temper.userscreens.ui.createPassword

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

interface CreatePasswordNavigator: ModuleNavigator {
    fun openCreatePasswordScreen(context: Context, email: String)
}
