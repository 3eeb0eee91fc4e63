/*
 * Dagger factory for the no-argument MyShiftsNavigatorImpl. Each get() constructs a new navigator,
 * and create() hands out the single factory instance kept in InstanceHolder.
 */
package works.temper.temperAndroid.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyShiftsNavigatorImpl_Factory implements Factory<MyShiftsNavigatorImpl> {
  @Override
  public MyShiftsNavigatorImpl get() {
    return newInstance();
  }

  public static MyShiftsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyShiftsNavigatorImpl newInstance() {
    return new MyShiftsNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final MyShiftsNavigatorImpl_Factory INSTANCE = new MyShiftsNavigatorImpl_Factory();
  }
}
