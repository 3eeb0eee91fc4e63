/*
 * Supplies CompleteProfileUpdatesListener, which takes no dependencies; each get builds a new
 * listener.
 */
package works.temper.quatavan.core.listeners;

import dagger.internal.Factory;

public final class CompleteProfileUpdatesListener_Factory implements Factory<CompleteProfileUpdatesListener> {
  @Override
  public CompleteProfileUpdatesListener get() {
    return newInstance();
  }

  public static CompleteProfileUpdatesListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompleteProfileUpdatesListener newInstance() {
    return new CompleteProfileUpdatesListener();
  }

  /**
   * The holder class is initialized on first access, so the single factory is created lazily and
   * the JVM ensures it is made once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CompleteProfileUpdatesListener_Factory INSTANCE = new CompleteProfileUpdatesListener_Factory();
  }
}
