package works.temper.userscreens.ui.tellaDor

import android.content.Context
import androidx.fragment.app.Fragment
import works.temper.quatavan.core.di.ModuleNavigator

/** Opens the right-to-work screens; the app's implementation places them in the host. */
interface TellaDorNavigator : ModuleNavigator {
    fun openTellaDorCodeNeededScreen(context: Context?, fragment: Fragment)
    fun openAddTellaDorCodeScreen(context: Context?)
    fun openTellaDorCodeAdded(context: Context?)
}
