/*
 * Dagger factory for BitmapUtil, which needs no dependencies: create returns one shared factory,
 * while get and newInstance build a new BitmapUtil on each call.
 */
package works.temper.quatavan.core.util;

import dagger.internal.Factory;

public final class BitmapUtil_Factory implements Factory<BitmapUtil> {
  @Override
  public BitmapUtil get() {
    return newInstance();
  }

  public static BitmapUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapUtil newInstance() {
    return new BitmapUtil();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BitmapUtil_Factory INSTANCE = new BitmapUtil_Factory();
  }
}
