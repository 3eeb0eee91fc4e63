package works.temper.userscreens.ui.name

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

/** Opens the sign-up name step for the new account's email and password. */
interface NameInputNavigator : ModuleNavigator {
    fun openNameInputScreen(context: Context, email: String, password: String)
}
