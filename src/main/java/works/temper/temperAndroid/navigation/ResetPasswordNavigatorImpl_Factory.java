/*
 * Provides ResetPasswordNavigatorImpl objects to Dagger. The navigator has no dependencies, so
 * get() and newInstance() both call its constructor and return a distinct object each time.
 */
package works.temper.temperAndroid.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordNavigatorImpl_Factory implements Factory<ResetPasswordNavigatorImpl> {
  @Override
  public ResetPasswordNavigatorImpl get() {
    return newInstance();
  }

  // Returns the same factory object on every call.
  public static ResetPasswordNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordNavigatorImpl newInstance() {
    return new ResetPasswordNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordNavigatorImpl_Factory INSTANCE = new ResetPasswordNavigatorImpl_Factory();
  }
}
