/*
 * Dagger component that injects the rules and regulations bottom sheet. It combines the core
 * bindings with the view model module and with two navigators passed in at build time, and the
 * extension at the end builds it from the application context and injects the dialog.
 */
package works.temper.regulations.di

import dagger.BindsInstance
import dagger.Component
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.regulations.RulesAndRegulationBottomSheetDialog
import works.temper.regulations.RulesAndRegulationsNavigator
import works.temper.webview.navigator.WebViewNavigator

/**
 * Core bindings come from the QuataVanCoreComponent dependency; this graph adds the view model map
 * and the two navigators bound through the builder.
 */
@Component(
    dependencies = [QuataVanCoreComponent::class],
    modules = [RulesAndRegulationsViewModelModule::class]
)
@ModuleScope
interface RulesAndRegulationsComponent {
    fun inject(fragment: RulesAndRegulationBottomSheetDialog)

    @Component.Builder
    interface Builder {
        fun coreComponent(component: QuataVanCoreComponent): Builder

        @BindsInstance
        fun navigator(navigator: RulesAndRegulationsNavigator): Builder

        @BindsInstance
        fun webNavigator(navigator: WebViewNavigator): Builder

        fun build(): RulesAndRegulationsComponent
    }
}

/**
 * The dialog must be attached, because activity!! throws otherwise; each call builds a new
 * component through the provider.
 */
fun RulesAndRegulationBottomSheetDialog.inject() = RulesAndRegulationsComponentProvider
    .provide(context = activity!!.applicationContext)
    .inject(fragment = this)
