/*
 * Supplies CacheImpl to Dagger through one lazily created shared factory; each get call still
 * returns a new CacheImpl.
 */
package works.temper.quatavan.core.cache;

import dagger.internal.Factory;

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
   * Created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CacheImpl_Factory INSTANCE = new CacheImpl_Factory();
  }
}
