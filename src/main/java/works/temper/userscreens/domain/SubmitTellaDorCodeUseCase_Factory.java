/*
 * Produces a new SubmitTellaDorCodeUseCase on every get(), resolving the stored repository
 * provider each time and passing the result to newInstance. It uses the same core repository type
 * as the documents-for-user factory, so any sharing between the two use cases is decided by that
 * provider's binding.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.tellaDor.TellaDorRepository;

/**
 * Dagger factory for SubmitTellaDorCodeUseCase, using the TellaDorRepository from
 * quatavan.core.data.
 */
public final class SubmitTellaDorCodeUseCase_Factory implements Factory<SubmitTellaDorCodeUseCase> {
  private final Provider<TellaDorRepository> tellaDorRepositoryProvider;

  public SubmitTellaDorCodeUseCase_Factory(
      Provider<TellaDorRepository> tellaDorRepositoryProvider) {
    this.tellaDorRepositoryProvider = tellaDorRepositoryProvider;
  }

  @Override
  public SubmitTellaDorCodeUseCase get() {
    return newInstance(tellaDorRepositoryProvider.get());
  }

  public static SubmitTellaDorCodeUseCase_Factory create(
      Provider<TellaDorRepository> tellaDorRepositoryProvider) {
    return new SubmitTellaDorCodeUseCase_Factory(tellaDorRepositoryProvider);
  }

  public static SubmitTellaDorCodeUseCase newInstance(
      TellaDorRepository tellaDorRepository) {
    return new SubmitTellaDorCodeUseCase(tellaDorRepository);
  }
}
