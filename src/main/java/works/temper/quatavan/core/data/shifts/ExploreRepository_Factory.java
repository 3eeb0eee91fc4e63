/*
 * Creates ExploreRepository objects from an API client, a ShiftsDataMapper, a memory cache and
 * region settings. The four providers are captured at construction. get() calls each once, in the
 * order the repository constructor expects, and forwards the values to newInstance(), which builds
 * a new repository each time. The static newInstance() lets callers skip the providers and pass
 * concrete dependencies.
 */
package works.temper.quatavan.core.data.shifts;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.cache.MemoryCache;
import works.temper.quatavan.core.network.TemperApi;

public final class ExploreRepository_Factory implements Factory<ExploreRepository> {
  private final Provider<TemperApi> temperApiProvider;

  private final Provider<ShiftsDataMapper> mapperProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public ExploreRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<ShiftsDataMapper> mapperProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.temperApiProvider = temperApiProvider;
    this.mapperProvider = mapperProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  /**
   * Nothing is cached in the factory itself, so two get() calls produce two ExploreRepository
   * objects. Any sharing of the cache or API client comes from the providers.
   */
  @Override
  public ExploreRepository get() {
    return newInstance(temperApiProvider.get(), mapperProvider.get(), memoryCacheProvider.get(), regionSettingsProvider.get());
  }

  public static ExploreRepository_Factory create(Provider<TemperApi> temperApiProvider,
      Provider<ShiftsDataMapper> mapperProvider, Provider<MemoryCache> memoryCacheProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new ExploreRepository_Factory(temperApiProvider, mapperProvider, memoryCacheProvider, regionSettingsProvider);
  }

  public static ExploreRepository newInstance(TemperApi temperApi, ShiftsDataMapper mapper,
      MemoryCache memoryCache, RegionSettingsProvider regionSettingsProvider) {
    return new ExploreRepository(temperApi, mapper, memoryCache, regionSettingsProvider);
  }
}
