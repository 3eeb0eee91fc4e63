/*
 * Supplies region settings from RegionSettingsProvider.getInstance for the application. @Reusable
 * lets Dagger cache the result without requiring it to.
 */
package works.temper.quatavan.core.di.module

import android.app.Application

import dagger.Module
import dagger.Provides
import dagger.Reusable

import works.temper.quatavan.core.RegionSettingsProvider

@Module
object RegionModule {

    @Provides
    @Reusable
    fun provideRegionSettings(application: Application):
            RegionSettingsProvider {
        return RegionSettingsProvider.getInstance(application)
    }
}
