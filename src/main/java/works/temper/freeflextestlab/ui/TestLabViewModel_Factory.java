/*
 * Creates TestLabViewModel from seven dependencies, each held as a Provider and resolved only when
 * get is called. create and the constructor only store the providers. get resolves them in order
 * and passes the results to newInstance, which calls the view model constructor. The arguments are
 * positional throughout. Adding or reordering a dependency means changing the constructor, create,
 * get and newInstance together. It also means changing DaggerTestLabComponent.testLabViewModel,
 * which passes its values in the same order.
 */
package works.temper.freeflextestlab.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.ServerEnvironmentProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository;
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource;
import works.temper.quatavan.core.featureflags.repositories.DebugFeatureFlagRepository;
import works.temper.freeflextestlab.TestLabPreferences;

public final class TestLabViewModel_Factory implements Factory<TestLabViewModel> {
  private final Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TestLabPreferences> testLabPreferencesProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  /**
   * In DaggerTestLabComponent the matching argument comes from the core component's
   * providesServerEnvironmentConfig.
   */
  private final Provider<ServerEnvironmentProvider> serverEnvironmentProvider;

  /**
   * Typed as DebugFeatureFlagRepository; the component takes the matching argument from
   * provideDebugFeatureFlagRepository.
   */
  private final Provider<DebugFeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Typed as LocalAppConfigDataSource; the component takes the matching argument from
   * provideLocalFeatureFlagDataSource.
   */
  private final Provider<LocalAppConfigDataSource> localFeatureFlagDataSourceProvider;

  public TestLabViewModel_Factory(
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestLabPreferences> testLabPreferencesProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<DebugFeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<LocalAppConfigDataSource> localFeatureFlagDataSourceProvider) {
    this.testLabPreferencesRepositoryProvider = testLabPreferencesRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.testLabPreferencesProvider = testLabPreferencesProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.localFeatureFlagDataSourceProvider = localFeatureFlagDataSourceProvider;
  }

  @Override
  public TestLabViewModel get() {
    // Each call resolves all seven providers afresh, so whether dependencies are shared depends on
    // the providers passed in. With providers that do not cache, every get yields a view model
    // with new dependencies. Values are not null-checked here before reaching the constructor.
    return newInstance(testLabPreferencesRepositoryProvider.get(), analyticsServiceProvider.get(), testLabPreferencesProvider.get(), regionSettingsProvider.get(), serverEnvironmentProvider.get(), featureFlagRepositoryProvider.get(), localFeatureFlagDataSourceProvider.get());
  }

  public static TestLabViewModel_Factory create(
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TestLabPreferences> testLabPreferencesProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<ServerEnvironmentProvider> serverEnvironmentProvider,
      Provider<DebugFeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<LocalAppConfigDataSource> localFeatureFlagDataSourceProvider) {
    return new TestLabViewModel_Factory(testLabPreferencesRepositoryProvider, analyticsServiceProvider, testLabPreferencesProvider, regionSettingsProvider, serverEnvironmentProvider, featureFlagRepositoryProvider, localFeatureFlagDataSourceProvider);
  }

  /**
   * Lets callers that already hold every dependency build the view model without providers;
   * nothing is cached.
   */
  public static TestLabViewModel newInstance(TestLabPreferencesRepository testLabPreferencesRepository,
      AnalyticsService analyticsService, TestLabPreferences testLabPreferences,
      RegionSettingsProvider regionSettingsProvider,
      ServerEnvironmentProvider serverEnvironmentProvider,
      DebugFeatureFlagRepository featureFlagRepository,
      LocalAppConfigDataSource localFeatureFlagDataSource) {
    return new TestLabViewModel(testLabPreferencesRepository, analyticsService, testLabPreferences, regionSettingsProvider, serverEnvironmentProvider, featureFlagRepository, localFeatureFlagDataSource);
  }
}
