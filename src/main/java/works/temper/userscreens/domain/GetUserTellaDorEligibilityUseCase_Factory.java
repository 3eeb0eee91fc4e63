/*
 * Builds GetUserTellaDorEligibilityUseCase objects from a repository provider, calling the
 * provider once per get() and passing the result to newInstance; no use case or repository is kept
 * between calls.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.TellaDorRepository;

/**
 * Dagger factory for GetUserTellaDorEligibilityUseCase, using the TellaDorRepository from
 * userscreens.data, not the quatavan.core one.
 */
public final class GetUserTellaDorEligibilityUseCase_Factory implements Factory<GetUserTellaDorEligibilityUseCase> {
  private final Provider<TellaDorRepository> tellaDorRepositoryProvider;

  public GetUserTellaDorEligibilityUseCase_Factory(
      Provider<TellaDorRepository> tellaDorRepositoryProvider) {
    this.tellaDorRepositoryProvider = tellaDorRepositoryProvider;
  }

  @Override
  public GetUserTellaDorEligibilityUseCase get() {
    return newInstance(tellaDorRepositoryProvider.get());
  }

  public static GetUserTellaDorEligibilityUseCase_Factory create(
      Provider<TellaDorRepository> tellaDorRepositoryProvider) {
    return new GetUserTellaDorEligibilityUseCase_Factory(tellaDorRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case directly; the argument must be
   * the userscreens.data TellaDorRepository imported above.
   */
  public static GetUserTellaDorEligibilityUseCase newInstance(
      TellaDorRepository tellaDorRepository) {
    return new GetUserTellaDorEligibilityUseCase(tellaDorRepository);
  }
}
