/*
 * Builds OnboardingExitDialog objects that need no dependencies; get() and newInstance() return a
 * new dialog on every call.
 */
package works.temper.userscreens.ui.exitdialog;

import dagger.internal.Factory;

public final class OnboardingExitDialog_Factory implements Factory<OnboardingExitDialog> {
  @Override
  public OnboardingExitDialog get() {
    return newInstance();
  }

  public static OnboardingExitDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingExitDialog newInstance() {
    return new OnboardingExitDialog();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, when the JVM initializes InstanceHolder.
     */
    private static final OnboardingExitDialog_Factory INSTANCE = new OnboardingExitDialog_Factory();
  }
}
