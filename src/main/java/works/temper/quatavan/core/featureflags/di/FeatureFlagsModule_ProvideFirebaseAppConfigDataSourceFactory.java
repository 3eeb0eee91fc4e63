/*
 * Produces a FirebaseAppConfigDataSource through
 * FeatureFlagsModule.INSTANCE.provideFirebaseAppConfigDataSource, taking the Application, a
 * FirebaseRemoteConfigSettingsProvider and a TemperLogger. FirebaseAppConfigDataSource_Factory
 * builds the same type from a plain Context, whereas this route passes an Application and leaves
 * construction to the module method. get() resolves the three providers in order and forwards to
 * the static method, which rejects a null result.
 */
package works.temper.quatavan.core.featureflags.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource;
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseRemoteConfigSettingsProvider;
import works.temper.quatavan.core.logging.TemperLogger;

public final class FeatureFlagsModule_ProvideFirebaseAppConfigDataSourceFactory implements Factory<FirebaseAppConfigDataSource> {
  /**
   * This takes an Application rather than any Context, so the module always receives the
   * process-wide application object and never a shorter-lived context.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseRemoteConfigSettingsProvider> firebaseRemoteConfigSettingsProvider;

  private final Provider<TemperLogger> loggerProvider;

  public FeatureFlagsModule_ProvideFirebaseAppConfigDataSourceFactory(
      Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfigSettingsProvider> firebaseRemoteConfigSettingsProvider,
      Provider<TemperLogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.firebaseRemoteConfigSettingsProvider = firebaseRemoteConfigSettingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirebaseAppConfigDataSource get() {
    // Each call resolves all three providers again, so a new data source is requested from the
    // module every time unless the binding is scoped.
    return provideFirebaseAppConfigDataSource(applicationProvider.get(), firebaseRemoteConfigSettingsProvider.get(), loggerProvider.get());
  }

  public static FeatureFlagsModule_ProvideFirebaseAppConfigDataSourceFactory create(
      Provider<Application> applicationProvider,
      Provider<FirebaseRemoteConfigSettingsProvider> firebaseRemoteConfigSettingsProvider,
      Provider<TemperLogger> loggerProvider) {
    return new FeatureFlagsModule_ProvideFirebaseAppConfigDataSourceFactory(applicationProvider, firebaseRemoteConfigSettingsProvider, loggerProvider);
  }

  public static FirebaseAppConfigDataSource provideFirebaseAppConfigDataSource(
      Application application,
      FirebaseRemoteConfigSettingsProvider firebaseRemoteConfigSettingsProvider,
      TemperLogger logger) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.provideFirebaseAppConfigDataSource(application, firebaseRemoteConfigSettingsProvider, logger));
  }
}
