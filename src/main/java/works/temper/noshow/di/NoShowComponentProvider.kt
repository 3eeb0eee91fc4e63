/*
 * Builds a new no-show component on each call from the application context. That context must
 * implement both NavigatorProvider and QuataVanComponentProvider, or the casts throw
 * ClassCastException.
 */
package works.temper.noshow.di

import android.content.Context
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.webview.navigator.WebViewNavigator

/** Builds the no-show graph on the application's core component and navigators. */
object NoShowComponentProvider {

    fun provide(context: Context): NoShowComponent {
        val application = context.applicationContext
        val navigatorProvider = application as NavigatorProvider
        // Each navigator must be registered with the provider; a missing one makes the !! throw
        // before the component is built.
        return DaggerNoShowComponent.builder()
            .coreComponent((application as QuataVanComponentProvider).provideQuataVanCoreComponent())
            .navigator(navigatorProvider.get(NoShowNavigator::class.java)!!)
            .navigator(navigatorProvider.get(WebViewNavigator::class.java)!!)
            .build()
    }
}
