/*
 * Declares the Dagger graph that injects the test-lab bottom sheet and exposes the preferences and
 * the context it was built with. The builder needs both the context and the core component before
 * build().
 */
package works.temper.freeflextestlab.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.freeflextestlab.di.modules.TestPreferencesModule
import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment

/**
 * Builds on QuataVanCoreComponent for shared bindings; the ModuleScope TestLabPreferences exists
 * once per instance of this component.
 */
@Component(
    dependencies = [QuataVanCoreComponent::class],
    modules = [TestPreferencesModule::class],
)
@ModuleScope
interface TestLabComponent {

    fun inject(fragment: TestLabBottomSheetFragment)

    fun providesTestLabPreferences(): TestLabPreferences

    fun provideContext(): Context

    @Component.Builder
    interface Builder {

        /**
         * Binds the given context as the Context that TestPreferencesModule needs to construct
         * TestLabPreferences.
         */
        @BindsInstance
        fun provideContext(context: Context): Builder

        fun coreComponent(component: QuataVanCoreComponent): Builder

        fun build(): TestLabComponent
    }
}
