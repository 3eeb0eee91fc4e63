/*
 * Builds GetNoShowFaqLinkUseCase objects for Dagger from two providers, an Android Context and a
 * RegionSettingsProvider. get() resolves both providers and passes the results to newInstance,
 * whose argument order matches the use case constructor.
 */
package works.temper.noshow.ui.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;

public final class GetNoShowFaqLinkUseCase_Factory implements Factory<GetNoShowFaqLinkUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field holds a Provider of RegionSettingsProvider, not the settings
   * provider itself; get() unwraps it.
   */
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public GetNoShowFaqLinkUseCase_Factory(Provider<Context> contextProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.contextProvider = contextProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  @Override
  public GetNoShowFaqLinkUseCase get() {
    // The context provider is queried first, then the region settings provider, once each per
    // call.
    return newInstance(contextProvider.get(), regionSettingsProvider.get());
  }

  public static GetNoShowFaqLinkUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new GetNoShowFaqLinkUseCase_Factory(contextProvider, regionSettingsProvider);
  }

  public static GetNoShowFaqLinkUseCase newInstance(Context context,
      RegionSettingsProvider regionSettingsProvider) {
    return new GetNoShowFaqLinkUseCase(context, regionSettingsProvider);
  }
}
