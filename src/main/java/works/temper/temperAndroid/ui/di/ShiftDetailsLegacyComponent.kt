/*
 * Dagger component for the legacy shift details screen. It depends on QuataVanCoreComponent, takes
 * a NoShowNavigator at build time, and injects ShiftDetailsLegacyFragment using the bindings in
 * ShiftDetailsLegacyModule.
 */
package works.temper.temperAndroid.ui.di

import dagger.BindsInstance
import dagger.Component
import works.temper.freeflex.core.di.QuataVanCoreComponent
import works.temper.freeflex.core.di.scope.ModuleScope
import works.temper.freeflex.core.navigation.NoShowNavigator
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment

@ModuleScope
@Component(dependencies = [QuataVanCoreComponent::class], modules = [ShiftDetailsLegacyModule::class])
interface ShiftDetailsLegacyComponent {
    fun inject(ffFragment: ShiftDetailsLegacyFragment)

    @Component.Builder
    interface Builder {
        // Puts the passed navigator straight into the graph, so injected classes receive that same
        // instance.
        @BindsInstance
        fun navigator(navigator: NoShowNavigator): Builder
        fun coreComponent(coreComponent: QuataVanCoreComponent): Builder
        fun build(): ShiftDetailsLegacyComponent
    }
}
