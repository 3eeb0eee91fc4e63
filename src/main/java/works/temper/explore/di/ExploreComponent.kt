/*
 * Dagger component that injects ExploreFragment, drawing on ExploreViewModelModule and the
 * QuataVanCoreComponent dependency under ModuleScope. Its builder needs both the core component
 * and the navigator before build().
 */
package works.temper.explore.di

import dagger.BindsInstance
import dagger.Component
import works.temper.explore.navigator.ExploreNavigator
import works.temper.explore.ui.ExploreFragment
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.scope.ModuleScope

@Component(
    modules = [ExploreViewModelModule::class],
    dependencies = [QuataVanCoreComponent::class]
)
@ModuleScope
interface ExploreComponent {
    fun inject(fragment: ExploreFragment)

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: QuataVanCoreComponent): Builder

        // Binds the given navigator instance into the graph, so no module has to provide
        // ExploreNavigator.
        @BindsInstance
        fun navigator(navigator: ExploreNavigator): Builder

        fun build(): ExploreComponent
    }
}
