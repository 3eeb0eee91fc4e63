/*
 * Supplies TestLabPreferences built from the bound Context and a RegionSettingsProvider taken from
 * the graph.
 */
package works.temper.freeflextestlab.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.freeflextestlab.TestLabPreferences

@Module
object TestPreferencesModule {

    /**
     * ModuleScope keeps one instance per component, so each TestLabComponentProvider.provide call
     * yields its own TestLabPreferences.
     */
    @Provides
    @ModuleScope
    fun provideSharedPreferences(
        context: Context,
        regionSettingsProvider: RegionSettingsProvider
    ): TestLabPreferences = TestLabPreferences(context, regionSettingsProvider)
}
