/*
 * Dagger factory that builds CheckEmailExistsUseCase from a UserScreensRepository provider; get()
 * asks the provider for a repository on each call and passes it to newInstance, so every call
 * yields a new use case.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.UserScreensRepository;

public final class CheckEmailExistsUseCase_Factory implements Factory<CheckEmailExistsUseCase> {
  private final Provider<UserScreensRepository> userScreensRepositoryProvider;

  public CheckEmailExistsUseCase_Factory(
      Provider<UserScreensRepository> userScreensRepositoryProvider) {
    this.userScreensRepositoryProvider = userScreensRepositoryProvider;
  }

  @Override
  public CheckEmailExistsUseCase get() {
    return newInstance(userScreensRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the dependency-free factories, no shared instance
   * is kept.
   */
  public static CheckEmailExistsUseCase_Factory create(
      Provider<UserScreensRepository> userScreensRepositoryProvider) {
    return new CheckEmailExistsUseCase_Factory(userScreensRepositoryProvider);
  }

  public static CheckEmailExistsUseCase newInstance(UserScreensRepository userScreensRepository) {
    return new CheckEmailExistsUseCase(userScreensRepository);
  }
}
