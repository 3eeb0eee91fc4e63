/*
 * Builds a WebViewComponent from an Android Context, taking the core component and the
 * WebViewNavigator from that same context.
 */
package works.temper.webview.di

import android.content.Context

import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.webview.navigator.WebViewNavigator

object WebViewComponentProvider {

    /**
     * Each call builds a fresh component, so ModuleScope objects are not shared between calls.
     */
    fun provide(context: Context): WebViewComponent {
        // The context must implement both QuataVanComponentProvider and NavigatorProvider, or
        // these casts throw ClassCastException.
        val coreComponent: QuataVanCoreComponent = (context as QuataVanComponentProvider).provideQuataVanCoreComponent()
        val navigatorProvider = (context as NavigatorProvider)
        return DaggerWebViewComponent.builder()
            .coreComponent(coreComponent)
            .navigator(navigatorProvider.get(WebViewNavigator::class.java))
            .build()
    }
}
