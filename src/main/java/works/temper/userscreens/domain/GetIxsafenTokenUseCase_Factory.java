/*
 * Holds a provider of IxsafenRepository and turns it into GetIxsafenTokenUseCase objects; the
 * repository is requested only when get() runs, not when the factory is made.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.IxsafenRepository;

/**
 * Dagger factory that creates a new GetIxsafenTokenUseCase on every get().
 */
public final class GetIxsafenTokenUseCase_Factory implements Factory<GetIxsafenTokenUseCase> {
  private final Provider<IxsafenRepository> ixsafenRepositoryProvider;

  public GetIxsafenTokenUseCase_Factory(Provider<IxsafenRepository> ixsafenRepositoryProvider) {
    this.ixsafenRepositoryProvider = ixsafenRepositoryProvider;
  }

  @Override
  public GetIxsafenTokenUseCase get() {
    // Each call asks the provider again, so whether use cases share one repository is decided by
    // the provider's binding.
    return newInstance(ixsafenRepositoryProvider.get());
  }

  public static GetIxsafenTokenUseCase_Factory create(
      Provider<IxsafenRepository> ixsafenRepositoryProvider) {
    return new GetIxsafenTokenUseCase_Factory(ixsafenRepositoryProvider);
  }

  public static GetIxsafenTokenUseCase newInstance(IxsafenRepository ixsafenRepository) {
    return new GetIxsafenTokenUseCase(ixsafenRepository);
  }
}
