/*
 * Supplies FreeflexerInfoDetailsUseCase instances through Dagger's Factory interface. It wraps a
 * single QuatavanFoundationRepository provider, which is read only when get() is called.
 */
package works.temper.quatavan.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository;

public final class FreeflexerInfoDetailsUseCase_Factory implements Factory<FreeflexerInfoDetailsUseCase> {
  private final Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider;

  public FreeflexerInfoDetailsUseCase_Factory(
      Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider) {
    this.quatavanFoundationRepositoryProvider = quatavanFoundationRepositoryProvider;
  }

  @Override
  public FreeflexerInfoDetailsUseCase get() {
    // Each call resolves the repository provider again and constructs a new use case, so use case
    // instances are never shared between calls.
    return newInstance(quatavanFoundationRepositoryProvider.get());
  }

  public static FreeflexerInfoDetailsUseCase_Factory create(
      Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider) {
    return new FreeflexerInfoDetailsUseCase_Factory(quatavanFoundationRepositoryProvider);
  }

  public static FreeflexerInfoDetailsUseCase newInstance(
      QuatavanFoundationRepository quatavanFoundationRepository) {
    // Direct way to build the use case for callers that already hold a repository, bypassing the
    // provider.
    return new FreeflexerInfoDetailsUseCase(quatavanFoundationRepository);
  }
}
