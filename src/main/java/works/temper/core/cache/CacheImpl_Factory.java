/*
 * Supplies CacheImpl objects to Dagger: get and newInstance build a new CacheImpl on each call,
 * while create returns one shared factory.
 */
package works.temper.core.cache;

import dagger.internal.Factory;
import works.temper.quatavan.core.cache.CacheImpl;

public final class CacheImpl_Factory implements Factory<CacheImpl> {
  @Override
  public CacheImpl get() {
    return newInstance();
  }

  public static CacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheImpl newInstance() {
    return new CacheImpl();
  }

  /**
   * Holds the single factory, which the JVM creates on the first create call.
   */
  private static final class InstanceHolder {
    private static final CacheImpl_Factory INSTANCE = new CacheImpl_Factory();
  }
}
