/*
 * Supplies an InitializeSFMCSdkUseCase through a Dagger Factory from two inputs: the Application
 * and a RegionSettingsProvider, the same type that RegionModule_ProvideRegionSettingsFactory
 * yields. get() resolves both providers, Application first, and passes them to
 * SalesforceSdkModule.INSTANCE, whose result is null-checked.
 */
package works.temper.quatavan.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase;

public final class SalesforceSdkModule_ProvideInitializeSFMCSdkUseCaseFactory implements Factory<InitializeSFMCSdkUseCase> {
  private final Provider<Application> applicationProvider;

  /**
   * This is kept as a provider, so region settings are not obtained until get() runs.
   */
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public SalesforceSdkModule_ProvideInitializeSFMCSdkUseCaseFactory(
      Provider<Application> applicationProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public InitializeSFMCSdkUseCase get() {
    // Nothing is cached: each call resolves both inputs and goes through the module again.
    return provideInitializeSFMCSdkUseCase(applicationProvider.get(), regionSettingsProvider.get());
  }

  public static SalesforceSdkModule_ProvideInitializeSFMCSdkUseCaseFactory create(
      Provider<Application> applicationProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new SalesforceSdkModule_ProvideInitializeSFMCSdkUseCaseFactory(applicationProvider, regionSettingsProvider);
  }

  public static InitializeSFMCSdkUseCase provideInitializeSFMCSdkUseCase(
      Application application, RegionSettingsProvider regionSettingsProvider) {
    // A null from the module ends in a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(SalesforceSdkModule.INSTANCE.provideInitializeSFMCSdkUseCase(application, regionSettingsProvider));
  }
}
