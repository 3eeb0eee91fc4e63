/*
 * Builds ResetPasswordViewModel instances from two use-case providers. get pulls one value from
 * each provider and passes both to newInstance, which calls the view model constructor. create and
 * newInstance are static, so callers can build either the factory or a view model without the
 * other.
 */
package works.temper.userscreens.ui.resetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.userscreens.domain.PostConfirmResetPasswordEmailUseCase;
import works.temper.userscreens.domain.PostSetNewPasswordUseCase;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<PostConfirmResetPasswordEmailUseCase> postConfirmResetPasswordEmailUseCaseProvider;

  private final Provider<PostSetNewPasswordUseCase> postSetNewPasswordUseCaseProvider;

  public ResetPasswordViewModel_Factory(
      Provider<PostConfirmResetPasswordEmailUseCase> postConfirmResetPasswordEmailUseCaseProvider,
      Provider<PostSetNewPasswordUseCase> postSetNewPasswordUseCaseProvider) {
    this.postConfirmResetPasswordEmailUseCaseProvider = postConfirmResetPasswordEmailUseCaseProvider;
    this.postSetNewPasswordUseCaseProvider = postSetNewPasswordUseCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The confirm-email use case is fetched before the set-new-password one, matching the
    // constructor's parameter order, and every call to get builds a new view model.
    return newInstance(postConfirmResetPasswordEmailUseCaseProvider.get(), postSetNewPasswordUseCaseProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<PostConfirmResetPasswordEmailUseCase> postConfirmResetPasswordEmailUseCaseProvider,
      Provider<PostSetNewPasswordUseCase> postSetNewPasswordUseCaseProvider) {
    return new ResetPasswordViewModel_Factory(postConfirmResetPasswordEmailUseCaseProvider, postSetNewPasswordUseCaseProvider);
  }

  public static ResetPasswordViewModel newInstance(
      PostConfirmResetPasswordEmailUseCase postConfirmResetPasswordEmailUseCase,
      PostSetNewPasswordUseCase postSetNewPasswordUseCase) {
    // Arguments go straight to the constructor, with no checks here.
    return new ResetPasswordViewModel(postConfirmResetPasswordEmailUseCase, postSetNewPasswordUseCase);
  }
}
