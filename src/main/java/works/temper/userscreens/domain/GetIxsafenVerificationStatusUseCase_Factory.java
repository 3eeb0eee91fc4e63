package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.IxsafenRepository;

/**
 * Dagger factory for GetIxsafenVerificationStatusUseCase; nothing is cached, every get() builds a
 * new instance.
 */
public final class GetIxsafenVerificationStatusUseCase_Factory implements Factory<GetIxsafenVerificationStatusUseCase> {
  private final Provider<IxsafenRepository> ixsafenRepositoryProvider;

  public GetIxsafenVerificationStatusUseCase_Factory(
      Provider<IxsafenRepository> ixsafenRepositoryProvider) {
    this.ixsafenRepositoryProvider = ixsafenRepositoryProvider;
  }

  @Override
  public GetIxsafenVerificationStatusUseCase get() {
    // Each new use case gets whatever IxsafenRepository the provider returns at that moment, shared
    // or not.
    return newInstance(ixsafenRepositoryProvider.get());
  }

  public static GetIxsafenVerificationStatusUseCase_Factory create(
      Provider<IxsafenRepository> ixsafenRepositoryProvider) {
    return new GetIxsafenVerificationStatusUseCase_Factory(ixsafenRepositoryProvider);
  }

  public static GetIxsafenVerificationStatusUseCase newInstance(
      IxsafenRepository ixsafenRepository) {
    return new GetIxsafenVerificationStatusUseCase(ixsafenRepository);
  }
}
