/*
 * Pushes the TellaDor code screens into the activity's nav_host container with an animated
 * transaction kept on the back stack, so back returns to the previous screen.
 */
package works.temper.temperAndroid.navigation

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import androidx.fragment.app.Fragment
import works.temper.designsystem.xml.extensions.navigateAnimated
import works.temper.temperAndroid.R
import works.temper.userscreens.ui.tellaDor.AddTellaDorCodeFragment
import works.temper.userscreens.ui.tellaDor.TellaDorNavigator
import works.temper.userscreens.ui.tellaDor.TellaDorThankYouFragment

/**
 * All three methods do nothing when the context is null. A non-null context must be an AppCompatActivity
 * or the cast throws.
 */
class TellaDorPageNavigatorImpl : TellaDorNavigator {
    /**
     * Unlike the other two methods, this one shows a fragment supplied by the caller rather than
     * one built here.
     */
    override fun openTellaDorCodeNeededScreen(context: Context?, fragment: Fragment) {
        context?.let { context ->
            (context as AppCompatActivity).supportFragmentManager.navigateAnimated(R.id.nav_host, fragment, true)
        }
    }

    override fun openAddTellaDorCodeScreen(context: Context?) {
        context?.let { context ->
            (context as AppCompatActivity).supportFragmentManager.navigateAnimated(R.id.nav_host, AddTellaDorCodeFragment(), true)
        }
    }

    override fun openTellaDorCodeAdded(context: Context?) {
        // The thank-you screen also goes on the back stack, so back from it returns to whatever
        // nav_host showed before it.
        context?.let { context ->
            (context as AppCompatActivity).supportFragmentManager.navigateAnimated(R.id.nav_host, TellaDorThankYouFragment(), true)
        }
    }
}
