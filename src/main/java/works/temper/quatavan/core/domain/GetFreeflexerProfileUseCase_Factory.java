/*
 * Supplies GetFreeflexerProfileUseCase instances through Dagger's Factory interface. It takes a
 * QuatavanFoundationRepository provider, the same dependency type that
 * FreeflexerInfoDetailsUseCase_Factory takes.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository;

public final class GetFreeflexerProfileUseCase_Factory implements Factory<GetFreeflexerProfileUseCase> {
  private final Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider;

  public GetFreeflexerProfileUseCase_Factory(
      Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider) {
    this.quatavanFoundationRepositoryProvider = quatavanFoundationRepositoryProvider;
  }

  @Override
  public GetFreeflexerProfileUseCase get() {
    // Queries the provider on every call. If the provider hands back one shared repository, the
    // use cases built here and by FreeflexerInfoDetailsUseCase_Factory all work on that same
    // object.
    return newInstance(quatavanFoundationRepositoryProvider.get());
  }

  public static GetFreeflexerProfileUseCase_Factory create(
      Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider) {
    return new GetFreeflexerProfileUseCase_Factory(quatavanFoundationRepositoryProvider);
  }

  public static GetFreeflexerProfileUseCase newInstance(
      QuatavanFoundationRepository quatavanFoundationRepository) {
    // Direct construction path that skips the provider.
    return new GetFreeflexerProfileUseCase(quatavanFoundationRepository);
  }
}
