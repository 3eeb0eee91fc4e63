/*
 * Constructs RegionSettingsRepository objects from a TemperApi and a RegionSettingsMapper. The
 * providers are stored at construction and read only when get() runs, after which newInstance
 * calls the repository constructor.
 */
package works.temper.quatavan.core.data.serverEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class RegionSettingsRepository_Factory implements Factory<RegionSettingsRepository> {
  private final Provider<TemperApi> temperApiProvider;

  private final Provider<RegionSettingsMapper> mapperProvider;

  public RegionSettingsRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<RegionSettingsMapper> mapperProvider) {
    this.temperApiProvider = temperApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RegionSettingsRepository get() {
    // Each call yields a fresh repository; whether the API and mapper are shared across
    // repositories depends on the providers' bindings.
    return newInstance(temperApiProvider.get(), mapperProvider.get());
  }

  public static RegionSettingsRepository_Factory create(Provider<TemperApi> temperApiProvider,
      Provider<RegionSettingsMapper> mapperProvider) {
    return new RegionSettingsRepository_Factory(temperApiProvider, mapperProvider);
  }

  public static RegionSettingsRepository newInstance(TemperApi temperApi,
      RegionSettingsMapper mapper) {
    return new RegionSettingsRepository(temperApi, mapper);
  }
}
