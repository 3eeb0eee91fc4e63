/*
 * Supplies the Cache through a stateless Dagger Factory that forwards each get() to
 * NetworkModule.INSTANCE.providesCache().
 */
package works.temper.quatavan.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.cache.Cache;

public final class NetworkModule_ProvidesCacheFactory implements Factory<Cache> {
  @Override
  public Cache get() {
    return providesCache();
  }

  public static NetworkModule_ProvidesCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cache providesCache() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesCache());
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and JVM
   * class initialisation makes that happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesCacheFactory INSTANCE = new NetworkModule_ProvidesCacheFactory();
  }
}
