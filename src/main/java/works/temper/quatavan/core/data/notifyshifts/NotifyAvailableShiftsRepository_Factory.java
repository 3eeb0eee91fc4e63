/*
 * Supplies NotifyAvailableShiftsRepository instances from three dependencies: a TemperApi, a
 * MemoryCache and a NotifyAvailableShiftsMapper. The providers are stored at construction and
 * resolved only inside get(), and newInstance() is the one place the repository constructor is
 * called.
 */
package works.temper.quatavan.core.data.notifyshifts;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.cache.MemoryCache;
import works.temper.quatavan.core.network.TemperApi;

public final class NotifyAvailableShiftsRepository_Factory implements Factory<NotifyAvailableShiftsRepository> {
  private final Provider<TemperApi> temperApiProvider;

  private final Provider<MemoryCache> cacheProvider;

  private final Provider<NotifyAvailableShiftsMapper> mapperProvider;

  public NotifyAvailableShiftsRepository_Factory(Provider<TemperApi> temperApiProvider,
      Provider<MemoryCache> cacheProvider, Provider<NotifyAvailableShiftsMapper> mapperProvider) {
    this.temperApiProvider = temperApiProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotifyAvailableShiftsRepository get() {
    // Providers are queried left to right, API then cache then mapper, matching the parameter
    // order of newInstance(). Here the cache comes before the mapper, the reverse of the order in
    // JobRepository_Factory.
    return newInstance(temperApiProvider.get(), cacheProvider.get(), mapperProvider.get());
  }

  public static NotifyAvailableShiftsRepository_Factory create(
      Provider<TemperApi> temperApiProvider, Provider<MemoryCache> cacheProvider,
      Provider<NotifyAvailableShiftsMapper> mapperProvider) {
    return new NotifyAvailableShiftsRepository_Factory(temperApiProvider, cacheProvider, mapperProvider);
  }

  public static NotifyAvailableShiftsRepository newInstance(TemperApi temperApi,
      MemoryCache cache, NotifyAvailableShiftsMapper mapper) {
    return new NotifyAvailableShiftsRepository(temperApi, cache, mapper);
  }
}
