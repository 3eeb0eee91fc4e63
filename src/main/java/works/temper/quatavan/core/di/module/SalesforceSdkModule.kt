/*
 * Provides the SFMC SDK initialisation use case, built from the application and the region
 * settings. It is scoped with ModuleScope, not Singleton.
 */
package works.temper.quatavan.core.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase

@Module
object SalesforceSdkModule {

    @Provides
    @ModuleScope
    fun provideInitializeSFMCSdkUseCase(
        application: Application,
        regionSettingsProvider: RegionSettingsProvider
    ) = InitializeSFMCSdkUseCase(
        application,
        regionSettingsProvider,
    )
}
