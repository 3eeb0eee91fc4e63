/*
 * Creates dependency-free DeeplinkRouter objects; get() returns a new router on each call.
 */
package works.temper.quatavan.core.deeplink;

import dagger.internal.Factory;

public final class DeeplinkRouter_Factory implements Factory<DeeplinkRouter> {
  @Override
  public DeeplinkRouter get() {
    return newInstance();
  }

  public static DeeplinkRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkRouter newInstance() {
    return new DeeplinkRouter();
  }

  /**
   * The JVM initializes this holder class once, on first use, so every create() call returns the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final DeeplinkRouter_Factory INSTANCE = new DeeplinkRouter_Factory();
  }
}
