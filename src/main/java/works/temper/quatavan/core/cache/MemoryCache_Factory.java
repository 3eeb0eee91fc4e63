/*
 * Builds MemoryCache for Dagger by wrapping whatever Cache the provider yields, taken fresh on
 * each get call.
 */
package works.temper.quatavan.core.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryCache_Factory implements Factory<MemoryCache> {
  /**
   * Typed to the Cache abstraction, so the concrete cache is chosen by whatever binding feeds this
   * provider.
   */
  private final Provider<Cache> cacheProvider;

  public MemoryCache_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryCache get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryCache_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryCache_Factory(cacheProvider);
  }

  public static MemoryCache newInstance(Cache cache) {
    return new MemoryCache(cache);
  }
}
