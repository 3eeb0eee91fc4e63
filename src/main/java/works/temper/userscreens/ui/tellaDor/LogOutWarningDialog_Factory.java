/*
 * Supplies LogOutWarningDialog objects, which need no dependencies. create returns one shared
 * factory, and every get or newInstance call builds a fresh dialog.
 */
package works.temper.userscreens.ui.tellaDor;

import dagger.internal.Factory;

public final class LogOutWarningDialog_Factory implements Factory<LogOutWarningDialog> {
  @Override
  public LogOutWarningDialog get() {
    return newInstance();
  }

  public static LogOutWarningDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogOutWarningDialog newInstance() {
    return new LogOutWarningDialog();
  }

  /**
   * The holder class is initialized on the first create call, and JVM class initialization builds
   * INSTANCE exactly once, even when threads race.
   */
  private static final class InstanceHolder {
    private static final LogOutWarningDialog_Factory INSTANCE = new LogOutWarningDialog_Factory();
  }
}
