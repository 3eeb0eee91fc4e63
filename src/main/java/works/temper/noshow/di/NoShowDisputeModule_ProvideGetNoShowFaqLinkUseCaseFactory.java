/*
 * Supplies GetNoShowFaqLinkUseCase by reading an Application and a RegionSettingsProvider from the
 * given providers and passing both to NoShowDisputeModule's provide method. get() reads both
 * providers again on every call, so one shared instance exists only if a caller wraps this
 * factory, as the component does with DoubleCheck.
 */
package works.temper.noshow.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.noshow.ui.common.util.GetNoShowFaqLinkUseCase;

public final class NoShowDisputeModule_ProvideGetNoShowFaqLinkUseCaseFactory implements Factory<GetNoShowFaqLinkUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public NoShowDisputeModule_ProvideGetNoShowFaqLinkUseCaseFactory(
      Provider<Application> applicationProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public GetNoShowFaqLinkUseCase get() {
    return provideGetNoShowFaqLinkUseCase(applicationProvider.get(), regionSettingsProvider.get());
  }

  public static NoShowDisputeModule_ProvideGetNoShowFaqLinkUseCaseFactory create(
      Provider<Application> applicationProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new NoShowDisputeModule_ProvideGetNoShowFaqLinkUseCaseFactory(applicationProvider, regionSettingsProvider);
  }

  public static GetNoShowFaqLinkUseCase provideGetNoShowFaqLinkUseCase(Application application,
      RegionSettingsProvider regionSettingsProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(NoShowDisputeModule.INSTANCE.provideGetNoShowFaqLinkUseCase(application, regionSettingsProvider));
  }
}
