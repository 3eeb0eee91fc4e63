/*
 * Builds DebugFeatureFlagRepository instances for Dagger from four providers: the Firebase and
 * local app-config data sources, the test-lab preferences repository and a coroutine dispatcher.
 * create wraps the providers in a factory, and get resolves all four and hands them to
 * newInstance. newInstance is the one place that calls the repository constructor, so callers that
 * already hold the dependencies can use it directly.
 */
package works.temper.quatavan.core.featureflags.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository;
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource;
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource;

public final class DebugFeatureFlagRepository_Factory implements Factory<DebugFeatureFlagRepository> {
  private final Provider<FirebaseAppConfigDataSource> firebaseAppConfigDataSourceProvider;

  private final Provider<LocalAppConfigDataSource> localAppConfigDataSourceProvider;

  private final Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider;

  /**
   * Typed as a plain CoroutineDispatcher, so which dispatcher arrives depends only on the binding
   * behind this provider; the factory does not check it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so constructing the factory creates
   * no data source or repository.
   */
  public DebugFeatureFlagRepository_Factory(
      Provider<FirebaseAppConfigDataSource> firebaseAppConfigDataSourceProvider,
      Provider<LocalAppConfigDataSource> localAppConfigDataSourceProvider,
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseAppConfigDataSourceProvider = firebaseAppConfigDataSourceProvider;
    this.localAppConfigDataSourceProvider = localAppConfigDataSourceProvider;
    this.testLabPreferencesRepositoryProvider = testLabPreferencesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DebugFeatureFlagRepository get() {
    // Each call resolves every provider again and builds a new repository; the factory keeps no
    // instance, so any sharing depends on the providers or the scope around them. Java evaluates
    // arguments left to right, so the providers are queried in constructor-parameter order.
    return newInstance(firebaseAppConfigDataSourceProvider.get(), localAppConfigDataSourceProvider.get(), testLabPreferencesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DebugFeatureFlagRepository_Factory create(
      Provider<FirebaseAppConfigDataSource> firebaseAppConfigDataSourceProvider,
      Provider<LocalAppConfigDataSource> localAppConfigDataSourceProvider,
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DebugFeatureFlagRepository_Factory(firebaseAppConfigDataSourceProvider, localAppConfigDataSourceProvider, testLabPreferencesRepositoryProvider, ioDispatcherProvider);
  }

  public static DebugFeatureFlagRepository newInstance(
      FirebaseAppConfigDataSource firebaseAppConfigDataSource,
      LocalAppConfigDataSource localAppConfigDataSource,
      TestLabPreferencesRepository testLabPreferencesRepository, CoroutineDispatcher ioDispatcher) {
    return new DebugFeatureFlagRepository(firebaseAppConfigDataSource, localAppConfigDataSource, testLabPreferencesRepository, ioDispatcher);
  }
}
