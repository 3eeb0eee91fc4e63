/*
 * Supplies the FirebaseRemoteConfigSettingsProvider binding by calling
 * FeatureFlagsModule.INSTANCE.provideFirebaseRemoteConfigSettingsProvider, which needs no
 * dependencies; which concrete provider comes back is decided inside the module.
 */
package works.temper.quatavan.core.featureflags.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseRemoteConfigSettingsProvider;

public final class FeatureFlagsModule_ProvideFirebaseRemoteConfigSettingsProviderFactory implements Factory<FirebaseRemoteConfigSettingsProvider> {
  @Override
  public FirebaseRemoteConfigSettingsProvider get() {
    return provideFirebaseRemoteConfigSettingsProvider();
  }

  public static FeatureFlagsModule_ProvideFirebaseRemoteConfigSettingsProviderFactory create() {
    // The factory has no state, so every caller gets one shared instance from the holder, but each
    // get() still calls the module afresh.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigSettingsProvider provideFirebaseRemoteConfigSettingsProvider(
      ) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.provideFirebaseRemoteConfigSettingsProvider());
  }

  private static final class InstanceHolder {
    private static final FeatureFlagsModule_ProvideFirebaseRemoteConfigSettingsProviderFactory INSTANCE = new FeatureFlagsModule_ProvideFirebaseRemoteConfigSettingsProviderFactory();
  }
}
