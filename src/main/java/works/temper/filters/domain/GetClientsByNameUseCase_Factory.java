/*
 * Builds GetClientsByNameUseCase for Dagger by pulling a SearchClientsRepository from its provider
 * and passing it to the use case constructor.
 */
package works.temper.filters.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.filters.data.SearchClientsRepository;

public final class GetClientsByNameUseCase_Factory implements Factory<GetClientsByNameUseCase> {
  private final Provider<SearchClientsRepository> searchClientsRepositoryProvider;

  public GetClientsByNameUseCase_Factory(
      Provider<SearchClientsRepository> searchClientsRepositoryProvider) {
    this.searchClientsRepositoryProvider = searchClientsRepositoryProvider;
  }

  @Override
  public GetClientsByNameUseCase get() {
    // The repository is fetched on each call, so whether instances are shared depends on how that
    // provider is scoped, not on this factory.
    return newInstance(searchClientsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call; callers keep the result to reuse it.
   */
  public static GetClientsByNameUseCase_Factory create(
      Provider<SearchClientsRepository> searchClientsRepositoryProvider) {
    return new GetClientsByNameUseCase_Factory(searchClientsRepositoryProvider);
  }

  public static GetClientsByNameUseCase newInstance(
      SearchClientsRepository searchClientsRepository) {
    return new GetClientsByNameUseCase(searchClientsRepository);
  }
}
