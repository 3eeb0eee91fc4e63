/*
 * Builds SearchClientsRepository objects for Dagger: get asks the stored TemperApi provider for an
 * api on each call and passes it to newInstance, so every get returns a new repository; create and
 * newInstance let callers skip the factory instance or the provider.
 */
package works.temper.filters.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.network.TemperApi;

public final class SearchClientsRepository_Factory implements Factory<SearchClientsRepository> {
  private final Provider<TemperApi> apiProvider;

  public SearchClientsRepository_Factory(Provider<TemperApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchClientsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SearchClientsRepository_Factory create(Provider<TemperApi> apiProvider) {
    return new SearchClientsRepository_Factory(apiProvider);
  }

  public static SearchClientsRepository newInstance(TemperApi api) {
    return new SearchClientsRepository(api);
  }
}
