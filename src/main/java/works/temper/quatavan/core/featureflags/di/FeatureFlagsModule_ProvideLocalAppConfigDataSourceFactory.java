/*
 * Produces a LocalAppConfigDataSource by passing a TestLabPreferencesRepository to
 * FeatureFlagsModule.INSTANCE.provideLocalAppConfigDataSource. It is a second route to the type
 * built by LocalAppConfigDataSource_Factory, with the module method in charge of construction
 * instead of a direct constructor call.
 */
package works.temper.quatavan.core.featureflags.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository;
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource;

public final class FeatureFlagsModule_ProvideLocalAppConfigDataSourceFactory implements Factory<LocalAppConfigDataSource> {
  private final Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider;

  public FeatureFlagsModule_ProvideLocalAppConfigDataSourceFactory(
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider) {
    this.testLabPreferencesRepositoryProvider = testLabPreferencesRepositoryProvider;
  }

  @Override
  public LocalAppConfigDataSource get() {
    // The repository is resolved on each call, so every get() goes back to the module method; any
    // reuse of the result depends on the scope of this binding.
    return provideLocalAppConfigDataSource(testLabPreferencesRepositoryProvider.get());
  }

  public static FeatureFlagsModule_ProvideLocalAppConfigDataSourceFactory create(
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider) {
    return new FeatureFlagsModule_ProvideLocalAppConfigDataSourceFactory(testLabPreferencesRepositoryProvider);
  }

  public static LocalAppConfigDataSource provideLocalAppConfigDataSource(
      TestLabPreferencesRepository testLabPreferencesRepository) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.provideLocalAppConfigDataSource(testLabPreferencesRepository));
  }
}
