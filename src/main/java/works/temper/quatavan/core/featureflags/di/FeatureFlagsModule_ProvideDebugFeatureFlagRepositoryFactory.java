/*
 * Produces the DebugFeatureFlagRepository by delegating to
 * FeatureFlagsModule.INSTANCE.provideDebugFeatureFlagRepository with four dependencies: the
 * Firebase and local config data sources, the test-lab preferences repository and a coroutine
 * dispatcher. create() only stores the four providers. get() resolves them and forwards to the
 * static provideDebugFeatureFlagRepository, which also rejects a null result. The static method
 * lets code that already holds the four objects bypass the providers.
 */
package works.temper.quatavan.core.featureflags.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository;
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource;
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource;
import works.temper.quatavan.core.featureflags.repositories.DebugFeatureFlagRepository;

public final class FeatureFlagsModule_ProvideDebugFeatureFlagRepositoryFactory implements Factory<DebugFeatureFlagRepository> {
  private final Provider<FirebaseAppConfigDataSource> firebaseFeatureFlagProvider;

  private final Provider<LocalAppConfigDataSource> localFeatureFlagDataSourceProvider;

  private final Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider;

  /**
   * This dispatcher is handed straight to the module method; which threads it runs on is decided
   * by whatever binds CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FeatureFlagsModule_ProvideDebugFeatureFlagRepositoryFactory(
      Provider<FirebaseAppConfigDataSource> firebaseFeatureFlagProvider,
      Provider<LocalAppConfigDataSource> localFeatureFlagDataSourceProvider,
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseFeatureFlagProvider = firebaseFeatureFlagProvider;
    this.localFeatureFlagDataSourceProvider = localFeatureFlagDataSourceProvider;
    this.testLabPreferencesRepositoryProvider = testLabPreferencesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DebugFeatureFlagRepository get() {
    // The providers are resolved in argument order on every call, so each get() reaches the module
    // method again; reuse of a single repository can only come from scoping on this binding or
    // inside the module.
    return provideDebugFeatureFlagRepository(firebaseFeatureFlagProvider.get(), localFeatureFlagDataSourceProvider.get(), testLabPreferencesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FeatureFlagsModule_ProvideDebugFeatureFlagRepositoryFactory create(
      Provider<FirebaseAppConfigDataSource> firebaseFeatureFlagProvider,
      Provider<LocalAppConfigDataSource> localFeatureFlagDataSourceProvider,
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FeatureFlagsModule_ProvideDebugFeatureFlagRepositoryFactory(firebaseFeatureFlagProvider, localFeatureFlagDataSourceProvider, testLabPreferencesRepositoryProvider, ioDispatcherProvider);
  }

  public static DebugFeatureFlagRepository provideDebugFeatureFlagRepository(
      FirebaseAppConfigDataSource firebaseFeatureFlag,
      LocalAppConfigDataSource localFeatureFlagDataSource,
      TestLabPreferencesRepository testLabPreferencesRepository, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails at this point instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.provideDebugFeatureFlagRepository(firebaseFeatureFlag, localFeatureFlagDataSource, testLabPreferencesRepository, ioDispatcher));
  }
}
