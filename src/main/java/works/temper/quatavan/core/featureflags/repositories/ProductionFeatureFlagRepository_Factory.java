/*
 * Supplies ProductionFeatureFlagRepository instances from two providers, a Firebase app-config
 * data source and a coroutine dispatcher; unlike the debug factory beside it, it takes no local
 * data source or test-lab preferences.
 */
package works.temper.quatavan.core.featureflags.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource;

public final class ProductionFeatureFlagRepository_Factory implements Factory<ProductionFeatureFlagRepository> {
  /**
   * Typed as the Firebase data source even though the name is generic, so only that type can be
   * injected here.
   */
  private final Provider<FirebaseAppConfigDataSource> featureFlagDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProductionFeatureFlagRepository_Factory(
      Provider<FirebaseAppConfigDataSource> featureFlagDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.featureFlagDataSourceProvider = featureFlagDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProductionFeatureFlagRepository get() {
    // Resolves both providers on every call and returns a fresh repository each time.
    return newInstance(featureFlagDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static ProductionFeatureFlagRepository_Factory create(
      Provider<FirebaseAppConfigDataSource> featureFlagDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProductionFeatureFlagRepository_Factory(featureFlagDataSourceProvider, ioDispatcherProvider);
  }

  public static ProductionFeatureFlagRepository newInstance(
      FirebaseAppConfigDataSource featureFlagDataSource, CoroutineDispatcher ioDispatcher) {
    return new ProductionFeatureFlagRepository(featureFlagDataSource, ioDispatcher);
  }
}
