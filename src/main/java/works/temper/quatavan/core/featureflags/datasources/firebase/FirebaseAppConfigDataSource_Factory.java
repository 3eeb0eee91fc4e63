/*
 * Assembles a FirebaseAppConfigDataSource for Dagger from three providers: an Android Context, a
 * FirebaseRemoteConfigSettingsProvider and a TemperLogger. create() only wraps the providers and
 * resolves nothing. get() resolves all three and passes them to newInstance, which calls the
 * constructor, and newInstance can also be called directly with objects already in hand.
 */
package works.temper.quatavan.core.featureflags.datasources.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.logging.TemperLogger;

public final class FirebaseAppConfigDataSource_Factory implements Factory<FirebaseAppConfigDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfigSettingsProvider> firebaseRemoteConfigSettingsProvider;

  private final Provider<TemperLogger> loggerProvider;

  public FirebaseAppConfigDataSource_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigSettingsProvider> firebaseRemoteConfigSettingsProvider,
      Provider<TemperLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigSettingsProvider = firebaseRemoteConfigSettingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirebaseAppConfigDataSource get() {
    // The providers are resolved left to right, context first, and afresh on each call, so every
    // get() builds a new data source; only scoping inside the providers can make calls share the
    // context, settings or logger.
    return newInstance(contextProvider.get(), firebaseRemoteConfigSettingsProvider.get(), loggerProvider.get());
  }

  public static FirebaseAppConfigDataSource_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigSettingsProvider> firebaseRemoteConfigSettingsProvider,
      Provider<TemperLogger> loggerProvider) {
    return new FirebaseAppConfigDataSource_Factory(contextProvider, firebaseRemoteConfigSettingsProvider, loggerProvider);
  }

  public static FirebaseAppConfigDataSource newInstance(Context context,
      FirebaseRemoteConfigSettingsProvider firebaseRemoteConfigSettingsProvider,
      TemperLogger logger) {
    return new FirebaseAppConfigDataSource(context, firebaseRemoteConfigSettingsProvider, logger);
  }
}
