/*
 * Dagger factory for CacheInterceptor, which takes no dependencies. create returns one shared
 * factory, held lazily in InstanceHolder, while each get builds a new interceptor.
 */
package works.temper.quatavan.core.network.interceptors;

import dagger.internal.Factory;

public final class CacheInterceptor_Factory implements Factory<CacheInterceptor> {
  @Override
  public CacheInterceptor get() {
    return newInstance();
  }

  public static CacheInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheInterceptor newInstance() {
    return new CacheInterceptor();
  }

  private static final class InstanceHolder {
    private static final CacheInterceptor_Factory INSTANCE = new CacheInterceptor_Factory();
  }
}
