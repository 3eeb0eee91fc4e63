/*
 * Supplies ShiftPreferencesRepository instances wired to an API client, a ShiftPreferencesMapper,
 * a memory cache and region settings. The factory holds four providers. get() reads them in
 * constructor order and passes the results to newInstance(), which builds a new repository on
 * every call. create() and the public constructor do the same thing. newInstance() can also be
 * called directly with ready-made dependencies, bypassing the providers.
 */
package works.temper.quatavan.core.data.shiftpreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.cache.MemoryCache;
import works.temper.quatavan.core.network.TemperApi;

public final class ShiftPreferencesRepository_Factory implements Factory<ShiftPreferencesRepository> {
  private final Provider<TemperApi> temperApiProvider;

  private final Provider<ShiftPreferencesMapper> mapperProvider;

  private final Provider<MemoryCache> cacheProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public ShiftPreferencesRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<ShiftPreferencesMapper> mapperProvider, Provider<MemoryCache> cacheProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.temperApiProvider = temperApiProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  /**
   * Each call pulls all four dependencies again. Whether repositories share an API client, cache
   * or settings depends only on what those providers return, not on this factory.
   */
  @Override
  public ShiftPreferencesRepository get() {
    return newInstance(temperApiProvider.get(), mapperProvider.get(), cacheProvider.get(), regionSettingsProvider.get());
  }

  public static ShiftPreferencesRepository_Factory create(
      Provider<TemperApi> temperApiProvider, Provider<ShiftPreferencesMapper> mapperProvider,
      Provider<MemoryCache> cacheProvider, Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new ShiftPreferencesRepository_Factory(temperApiProvider, mapperProvider, cacheProvider, regionSettingsProvider);
  }

  public static ShiftPreferencesRepository newInstance(TemperApi temperApi,
      ShiftPreferencesMapper mapper, MemoryCache cache,
      RegionSettingsProvider regionSettingsProvider) {
    return new ShiftPreferencesRepository(temperApi, mapper, cache, regionSettingsProvider);
  }
}
