/*
 * Builds InitializeSFMCSdkUseCase from an Android Context and a RegionSettingsProvider through
 * Dagger's Factory interface. Both providers are stored up front and read only in get(), which
 * passes their values to newInstance().
 */
package works.temper.quatavan.core.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;

public final class InitializeSFMCSdkUseCase_Factory implements Factory<InitializeSFMCSdkUseCase> {
  /**
   * The factory does not choose which Context is used. It receives whatever instance this provider
   * returns.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public InitializeSFMCSdkUseCase_Factory(Provider<Context> contextProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.contextProvider = contextProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public InitializeSFMCSdkUseCase get() {
    // The Context is resolved before the region settings provider, and each call constructs a new
    // use case.
    return newInstance(contextProvider.get(), regionSettingsProvider.get());
  }

  public static InitializeSFMCSdkUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new InitializeSFMCSdkUseCase_Factory(contextProvider, regionSettingsProvider);
  }

  public static InitializeSFMCSdkUseCase newInstance(Context context,
      RegionSettingsProvider regionSettingsProvider) {
    // Builds the use case directly from an already resolved Context and settings provider.
    return new InitializeSFMCSdkUseCase(context, regionSettingsProvider);
  }
}
