/*
 * Supplies a RegionSettingsProvider through a Dagger Factory. get() resolves the Application from
 * its provider and passes it to RegionModule.INSTANCE.provideRegionSettings, and a null result is
 * rejected with a NullPointerException.
 */
package works.temper.quatavan.core.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;

public final class RegionModule_ProvideRegionSettingsFactory implements Factory<RegionSettingsProvider> {
  private final Provider<Application> applicationProvider;

  public RegionModule_ProvideRegionSettingsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegionSettingsProvider get() {
    // The Application is looked up again on each call and the module is called each time; the
    // factory keeps no result.
    return provideRegionSettings(applicationProvider.get());
  }

  public static RegionModule_ProvideRegionSettingsFactory create(
      Provider<Application> applicationProvider) {
    return new RegionModule_ProvideRegionSettingsFactory(applicationProvider);
  }

  public static RegionSettingsProvider provideRegionSettings(Application application) {
    return Preconditions.checkNotNullFromProvides(RegionModule.INSTANCE.provideRegionSettings(application));
  }
}
