/*
 * Builds LocalAppConfigDataSource objects for Dagger from a TestLabPreferencesRepository obtained
 * through a provider. create() captures the provider, and get() resolves it and calls newInstance.
 * newInstance can also be used directly to build a data source from a repository the caller
 * already holds.
 */
package works.temper.quatavan.core.featureflags.datasources.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository;

public final class LocalAppConfigDataSource_Factory implements Factory<LocalAppConfigDataSource> {
  private final Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider;

  public LocalAppConfigDataSource_Factory(
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider) {
    this.testLabPreferencesRepositoryProvider = testLabPreferencesRepositoryProvider;
  }

  @Override
  public LocalAppConfigDataSource get() {
    // The repository is fetched at each get() rather than in the constructor, so creating the
    // factory never forces the repository into existence.
    return newInstance(testLabPreferencesRepositoryProvider.get());
  }

  public static LocalAppConfigDataSource_Factory create(
      Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider) {
    return new LocalAppConfigDataSource_Factory(testLabPreferencesRepositoryProvider);
  }

  public static LocalAppConfigDataSource newInstance(
      TestLabPreferencesRepository testLabPreferencesRepository) {
    return new LocalAppConfigDataSource(testLabPreferencesRepository);
  }
}
