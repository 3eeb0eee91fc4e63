/*
 * Turns a provider of the core TellaDorRepository into GetTellaDorDocumentsForUserUseCase
 * instances, one new instance per get(), with the repository resolved at each get() rather than at
 * construction.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.tellaDor.TellaDorRepository;

/**
 * Dagger factory for GetTellaDorDocumentsForUserUseCase, using the TellaDorRepository from
 * quatavan.core.data, not the userscreens one.
 */
public final class GetTellaDorDocumentsForUserUseCase_Factory implements Factory<GetTellaDorDocumentsForUserUseCase> {
  private final Provider<TellaDorRepository> tellaDorRepositoryProvider;

  public GetTellaDorDocumentsForUserUseCase_Factory(
      Provider<TellaDorRepository> tellaDorRepositoryProvider) {
    this.tellaDorRepositoryProvider = tellaDorRepositoryProvider;
  }

  @Override
  public GetTellaDorDocumentsForUserUseCase get() {
    return newInstance(tellaDorRepositoryProvider.get());
  }

  /**
   * Does the same as the public constructor, giving callers a static entry point; a new factory is
   * returned each time.
   */
  public static GetTellaDorDocumentsForUserUseCase_Factory create(
      Provider<TellaDorRepository> tellaDorRepositoryProvider) {
    return new GetTellaDorDocumentsForUserUseCase_Factory(tellaDorRepositoryProvider);
  }

  public static GetTellaDorDocumentsForUserUseCase newInstance(
      TellaDorRepository tellaDorRepository) {
    return new GetTellaDorDocumentsForUserUseCase(tellaDorRepository);
  }
}
