/*
 * Planning-module Dagger component. It draws shared dependencies from QuataVanCoreComponent, adds
 * the ViewModel bindings of PlanningViewModelModule and injects the four planning fragments. Its
 * builder needs the core component and two navigator instances before build(), and its bindings
 * are scoped to ModuleScope.
 */
package works.temper.quatavan.planning.di

import dagger.BindsInstance
import dagger.Component
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewFragment
import works.temper.quatavan.planning.ui.overview.PlanningOverviewFragment
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment
import works.temper.webview.navigator.WebViewNavigator

/**
 * Dependencies come from QuataVanCoreComponent; only what that component exposes is visible here.
 */
@ModuleScope
@Component(
    dependencies = [QuataVanCoreComponent::class],
    modules = [PlanningViewModelModule::class],
)
interface PlanningComponent {

    fun inject(fragment: PlanningOverviewFragment)
    fun inject(applicationsOverviewFragment: ApplicationsOverviewFragment)
    fun inject(fragment: ShiftsOverviewFragment)
    fun inject(fragment: SelsaDexListFragment)

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: QuataVanCoreComponent): Builder

        // Both setters share one name and differ only by parameter type. Dagger's generated
        // build() throws IllegalStateException if either instance or the core component was not
        // supplied.
        @BindsInstance
        fun navigator(webviewNavigator: WebViewNavigator): Builder
        @BindsInstance
        fun navigator(moduleNavigator: PlanningShiftsOverviewNavigator): Builder

        fun build(): PlanningComponent
    }
}
