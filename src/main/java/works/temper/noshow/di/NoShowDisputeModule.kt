/*
 * Provides the no-show FAQ link use case from the application and its region settings; under
 * ModuleScope, one built component hands out a single instance.
 */
package works.temper.noshow.di

import android.app.Application
import dagger.Module
import dagger.Provides
import works.temper.noshow.ui.common.util.GetNoShowFaqLinkUseCase
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.di.scope.ModuleScope

@Module
object NoShowDisputeModule {
    @Provides
    @ModuleScope
    fun provideGetNoShowFaqLinkUseCase(application: Application, regionSettingsProvider: RegionSettingsProvider) =
        GetNoShowFaqLinkUseCase(application, regionSettingsProvider)
}
