/*
 * Dagger factory for the no-argument NoShowNavigatorImpl, where get() returns a new navigator on
 * each call.
 */
package works.temper.temperAndroid.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoShowNavigatorImpl_Factory implements Factory<NoShowNavigatorImpl> {
  @Override
  public NoShowNavigatorImpl get() {
    return newInstance();
  }

  public static NoShowNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoShowNavigatorImpl newInstance() {
    return new NoShowNavigatorImpl();
  }

  // The JVM initialises this holder only when create() first reads INSTANCE, so the shared factory
  // is built once, on demand.
  private static final class InstanceHolder {
    private static final NoShowNavigatorImpl_Factory INSTANCE = new NoShowNavigatorImpl_Factory();
  }
}
