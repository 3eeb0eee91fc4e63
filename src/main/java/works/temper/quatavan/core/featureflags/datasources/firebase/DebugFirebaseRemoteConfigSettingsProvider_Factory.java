/*
 * Supplies DebugFirebaseRemoteConfigSettingsProvider objects to Dagger through one shared factory
 * that holds no state; create() returns that shared factory, while get() and newInstance()
 * construct a new provider on every call.
 */
package works.temper.quatavan.core.featureflags.datasources.firebase;

import dagger.internal.Factory;

public final class DebugFirebaseRemoteConfigSettingsProvider_Factory implements Factory<DebugFirebaseRemoteConfigSettingsProvider> {
  @Override
  public DebugFirebaseRemoteConfigSettingsProvider get() {
    return newInstance();
  }

  public static DebugFirebaseRemoteConfigSettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugFirebaseRemoteConfigSettingsProvider newInstance() {
    return new DebugFirebaseRemoteConfigSettingsProvider();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final DebugFirebaseRemoteConfigSettingsProvider_Factory INSTANCE = new DebugFirebaseRemoteConfigSettingsProvider_Factory();
  }
}
