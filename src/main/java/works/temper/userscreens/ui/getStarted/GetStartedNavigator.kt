/*
 * Module navigator contract for opening the get-started screen, with the caller choosing whether
 * to replace.
 */
package works.temper.userscreens.ui.getStarted

import android.content.Context
import works.temper.quatavan.core.di.ModuleNavigator

interface GetStartedNavigator : ModuleNavigator {
    fun openGetStartedScreen(
        context: Context,
        shouldReplace: Boolean
    )
}
