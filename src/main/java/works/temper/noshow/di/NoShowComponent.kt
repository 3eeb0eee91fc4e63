/*
 * Dagger component for the no-show screens. It takes the bindings the core component exposes as a
 * dependency and adds the two no-show modules. Under ModuleScope, each built component keeps one
 * instance of every binding marked with that scope.
 */
package works.temper.noshow.di

import dagger.BindsInstance
import dagger.Component
import works.temper.noshow.ui.NoShowDisputeRootFragment
import works.temper.noshow.ui.dispute.NoShowDisputeFragment
import works.temper.noshow.ui.report.NoShowReportFragment
import works.temper.noshow.ui.review.NoShowDisputeReviewFragment
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.webview.navigator.WebViewNavigator

/**
 * The no-show screens' graph (DaggerNoShowComponent): the root of the flow and its report, dispute
 * and review screens, on the core component's clients.
 */
@ModuleScope
@Component(
    dependencies = [QuataVanCoreComponent::class],
    modules = [NoShowViewModelModule::class, NoShowDisputeModule::class],
)
interface NoShowComponent {

    fun inject(fragment: NoShowReportFragment)
    fun inject(fragment: NoShowDisputeFragment)
    fun inject(fragment: NoShowDisputeReviewFragment)
    fun inject(fragment: NoShowDisputeRootFragment)

    /**
     * Both navigators and the core component must be bound before build. The two navigator methods
     * share a name, and Dagger tells them apart by their parameter type.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun navigator(navigator: NoShowNavigator): Builder

        @BindsInstance
        fun navigator(navigator: WebViewNavigator): Builder

        fun coreComponent(component: QuataVanCoreComponent): Builder

        fun build(): NoShowComponent
    }
}
