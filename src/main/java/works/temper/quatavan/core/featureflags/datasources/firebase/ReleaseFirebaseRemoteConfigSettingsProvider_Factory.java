/*
 * Supplies ReleaseFirebaseRemoteConfigSettingsProvider objects to Dagger through one shared
 * factory that holds no state; create() returns that shared factory, while get() and newInstance()
 * construct a new provider on every call.
 */
package works.temper.quatavan.core.featureflags.datasources.firebase;

import dagger.internal.Factory;

public final class ReleaseFirebaseRemoteConfigSettingsProvider_Factory implements Factory<ReleaseFirebaseRemoteConfigSettingsProvider> {
  @Override
  public ReleaseFirebaseRemoteConfigSettingsProvider get() {
    return newInstance();
  }

  public static ReleaseFirebaseRemoteConfigSettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseFirebaseRemoteConfigSettingsProvider newInstance() {
    return new ReleaseFirebaseRemoteConfigSettingsProvider();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ReleaseFirebaseRemoteConfigSettingsProvider_Factory INSTANCE = new ReleaseFirebaseRemoteConfigSettingsProvider_Factory();
  }
}
