/*
 * Dagger factory for PostConfirmResetPasswordEmailUseCase, built around a provider of
 * ResetPasswordRepository that is stored at construction and queried on each get(); the result
 * goes to newInstance, so every call returns a new use case.
 */
package works.temper.userscreens.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.data.ResetPasswordRepository;

public final class PostConfirmResetPasswordEmailUseCase_Factory implements Factory<PostConfirmResetPasswordEmailUseCase> {
  private final Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;

  public PostConfirmResetPasswordEmailUseCase_Factory(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider) {
    this.resetPasswordRepositoryProvider = resetPasswordRepositoryProvider;
  }

  @Override
  public PostConfirmResetPasswordEmailUseCase get() {
    return newInstance(resetPasswordRepositoryProvider.get());
  }

  public static PostConfirmResetPasswordEmailUseCase_Factory create(
      Provider<ResetPasswordRepository> resetPasswordRepositoryProvider) {
    return new PostConfirmResetPasswordEmailUseCase_Factory(resetPasswordRepositoryProvider);
  }

  /**
   * Static, so a repository obtained elsewhere can become the use case without creating this
   * factory or a provider.
   */
  public static PostConfirmResetPasswordEmailUseCase newInstance(
      ResetPasswordRepository resetPasswordRepository) {
    return new PostConfirmResetPasswordEmailUseCase(resetPasswordRepository);
  }
}
