package works.temper.regulations.di

import android.content.Context
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.regulations.RulesAndRegulationsNavigator
import works.temper.webview.navigator.WebViewNavigator

object RulesAndRegulationsComponentProvider {
    /**
     * The context must implement both QuataVanComponentProvider and NavigatorProvider, otherwise a
     * cast throws ClassCastException. Each call builds a fresh component, so scoped instances last
     * only as long as that component.
     */
    fun provide(context: Context): RulesAndRegulationsComponent {
        val coreComponent: QuataVanCoreComponent =
            (context as QuataVanComponentProvider).provideQuataVanCoreComponent()
        val navigatorProvider = context as NavigatorProvider

        return DaggerRulesAndRegulationsComponent.builder()
            .coreComponent(coreComponent)
            .navigator(
                navigator = navigatorProvider.get(RulesAndRegulationsNavigator::class.java)!!
            )
            .webNavigator(
                navigator = navigatorProvider.get(WebViewNavigator::class.java)!!
            )
            .build()
    }
}
