/*
 * Dagger factory for PostSetNewPasswordUseCase; get() resolves the stored ResetPasswordRepository
 * provider and builds a new use case with it on every call.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.ResetPasswordRepository;

public final class PostSetNewPasswordUseCase_Factory implements Factory<PostSetNewPasswordUseCase> {
  /**
   * Same repository type as the confirm-reset-password factory; whether both use cases see one
   * instance is up to the provider binding.
   */
  private final Provider<ResetPasswordRepository> repositoryProvider;

  public PostSetNewPasswordUseCase_Factory(
      Provider<ResetPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostSetNewPasswordUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostSetNewPasswordUseCase_Factory create(
      Provider<ResetPasswordRepository> repositoryProvider) {
    return new PostSetNewPasswordUseCase_Factory(repositoryProvider);
  }

  public static PostSetNewPasswordUseCase newInstance(ResetPasswordRepository repository) {
    return new PostSetNewPasswordUseCase(repository);
  }
}
