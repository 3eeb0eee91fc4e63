/*
 * Dagger component that injects WebViewFragment from bindings exposed by QuataVanCoreComponent,
 * plus a WebViewNavigator bound when the component is built.
 */
package works.temper.webview.di

import dagger.BindsInstance
import dagger.Component

import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.webview.WebViewFragment
import works.temper.webview.navigator.WebViewNavigator

@ModuleScope
@Component(
    dependencies = [
        QuataVanCoreComponent::class,
    ],
    modules = [],
)
interface WebViewComponent {

    fun inject(fragment: WebViewFragment)

    @Component.Builder
    interface Builder {

        fun coreComponent(component: QuataVanCoreComponent): Builder

        // BindsInstance makes this navigator injectable; the generated build throws
        // IllegalStateException if it or coreComponent was not set.
        @BindsInstance
        fun navigator(navigator: WebViewNavigator): Builder

        fun build(): WebViewComponent
    }
}
