/*
 * Fills the injectable fields of a LoginWithPasswordFragment as a Dagger MembersInjector backed by
 * eight javax.inject Providers. The static create method builds an injector that holds the
 * providers. injectMembers then asks each provider for a value and writes it into the fragment.
 * The four fields declared on the base user-screen fragment type are set through
 * UserScreenBaseFragment_MembersInjector's static helpers, and the four login-specific fields
 * through this class's own static inject methods. Because providers rather than values are kept,
 * every injectMembers call asks all providers again.
 */
package works.temper.userscreens.ui.loginWithPassword;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator;

public final class LoginWithPasswordFragment_MembersInjector implements MembersInjector<LoginWithPasswordFragment> {
  /**
   * Providers for the four base-type fields; injectMembers passes their values to the base
   * injector's static helpers rather than assigning them here.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  /**
   * Providers for the fields that only this fragment declares, written by the static inject
   * methods further down.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider;

  private final Provider<FlowManager> flowManagerProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public LoginWithPasswordFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider,
      Provider<FlowManager> flowManagerProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.resetPasswordNavigatorProvider = resetPasswordNavigatorProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, giving callers a
   * static way to obtain the injector.
   */
  public static MembersInjector<LoginWithPasswordFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider,
      Provider<FlowManager> flowManagerProvider) {
    return new LoginWithPasswordFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider, navigateNextFlowUseCaseProvider, resetPasswordNavigatorProvider, flowManagerProvider);
  }

  /**
   * Assigns in a fixed order, base-type fields first and then this fragment's own. Each provider's
   * get runs at this moment, so if one throws, the method stops with only the fields earlier in
   * the order set.
   */
  @Override
  public void injectMembers(LoginWithPasswordFragment instance) {
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
    injectResetPasswordNavigator(instance, resetPasswordNavigatorProvider.get());
    injectFlowManager(instance, flowManagerProvider.get());
  }

  /**
   * Writes the field directly, which is why viewModelFactory must be visible to this package.
   * Being public and static, it can set this one field without building a whole injector.
   */
  public static void injectViewModelFactory(LoginWithPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigateNextFlowUseCase(LoginWithPasswordFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }

  /**
   * Same direct assignment as the other setters; nothing checks for null, so a null argument is
   * stored as is.
   */
  public static void injectResetPasswordNavigator(LoginWithPasswordFragment instance,
      ResetPasswordNavigator resetPasswordNavigator) {
    instance.resetPasswordNavigator = resetPasswordNavigator;
  }

  /**
   * The last field set by injectMembers, after every other provider has already been queried.
   */
  public static void injectFlowManager(LoginWithPasswordFragment instance,
      FlowManager flowManager) {
    instance.flowManager = flowManager;
  }
}
