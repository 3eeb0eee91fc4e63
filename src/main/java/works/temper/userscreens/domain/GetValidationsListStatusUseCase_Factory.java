/*
 * Makes a new GetValidationsListStatusUseCase on every get(), feeding it an IxsafenRepository from
 * the stored provider. The static create and newInstance mirror the constructor and get() for
 * callers that need no factory instance or already hold a repository.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.IxsafenRepository;

public final class GetValidationsListStatusUseCase_Factory implements Factory<GetValidationsListStatusUseCase> {
  /**
   * Only the provider is stored, so building the factory does not yet require a repository.
   */
  private final Provider<IxsafenRepository> ixsafenRepositoryProvider;

  public GetValidationsListStatusUseCase_Factory(
      Provider<IxsafenRepository> ixsafenRepositoryProvider) {
    this.ixsafenRepositoryProvider = ixsafenRepositoryProvider;
  }

  @Override
  public GetValidationsListStatusUseCase get() {
    // The IxsafenRepository is fetched per call, so any sharing comes from its provider.
    return newInstance(ixsafenRepositoryProvider.get());
  }

  public static GetValidationsListStatusUseCase_Factory create(
      Provider<IxsafenRepository> ixsafenRepositoryProvider) {
    return new GetValidationsListStatusUseCase_Factory(ixsafenRepositoryProvider);
  }

  public static GetValidationsListStatusUseCase newInstance(IxsafenRepository ixsafenRepository) {
    return new GetValidationsListStatusUseCase(ixsafenRepository);
  }
}
