package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.IxsafenRepository;

/**
 * Dagger factory that builds a new InitiateIxsafenStatusCheckUseCase on each get(), keeping no
 * instance.
 */
public final class InitiateIxsafenStatusCheckUseCase_Factory implements Factory<InitiateIxsafenStatusCheckUseCase> {
  private final Provider<IxsafenRepository> ixsafenRepositoryProvider;

  public InitiateIxsafenStatusCheckUseCase_Factory(
      Provider<IxsafenRepository> ixsafenRepositoryProvider) {
    this.ixsafenRepositoryProvider = ixsafenRepositoryProvider;
  }

  @Override
  public InitiateIxsafenStatusCheckUseCase get() {
    // The IxsafenRepository is fetched per call, so any sharing comes from its provider.
    return newInstance(ixsafenRepositoryProvider.get());
  }

  public static InitiateIxsafenStatusCheckUseCase_Factory create(
      Provider<IxsafenRepository> ixsafenRepositoryProvider) {
    return new InitiateIxsafenStatusCheckUseCase_Factory(ixsafenRepositoryProvider);
  }

  public static InitiateIxsafenStatusCheckUseCase newInstance(IxsafenRepository ixsafenRepository) {
    return new InitiateIxsafenStatusCheckUseCase(ixsafenRepository);
  }
}
