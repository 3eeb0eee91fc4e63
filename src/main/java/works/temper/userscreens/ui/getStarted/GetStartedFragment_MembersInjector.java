/*
 * Fills the nine injected fields of a GetStartedFragment. injectMembers pulls one value from each
 * stored provider and writes it with a static setter. The first four go through
 * UserScreenBaseFragment_MembersInjector, and the remaining five go through the setters here,
 * which assign the fragment's fields directly. The providers are fixed at construction, but every
 * injectMembers call resolves all nine again, so the values the fragment receives depend on how
 * each provider is bound. Besides the base fields, the fragment receives a
 * ViewModelProvider.Factory, a NavigateNextFlowUseCase, a FlowManager, a
 * LoginWithPasswordNavigator and a CreatePasswordNavigator.
 */
package works.temper.userscreens.ui.getStarted;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.createPassword.CreatePasswordNavigator;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordNavigator;

/**
 * @see GetStartedFragment
 */
public final class GetStartedFragment_MembersInjector implements MembersInjector<GetStartedFragment> {
  /**
   * These first four providers only feed UserScreenBaseFragment_MembersInjector's setters;
   * removing one also means removing the matching call in injectMembers.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<LoginWithPasswordNavigator> loginWithPasswordNavigatorProvider;

  private final Provider<CreatePasswordNavigator> createPasswordNavigatorProvider;

  /**
   * The parameter order is the same here, in create() and in the field list. Because each of the
   * nine parameters has a distinct type, a call with the arguments in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public GetStartedFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<FlowManager> flowManagerProvider,
      Provider<LoginWithPasswordNavigator> loginWithPasswordNavigatorProvider,
      Provider<CreatePasswordNavigator> createPasswordNavigatorProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.loginWithPasswordNavigatorProvider = loginWithPasswordNavigatorProvider;
    this.createPasswordNavigatorProvider = createPasswordNavigatorProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<GetStartedFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<FlowManager> flowManagerProvider,
      Provider<LoginWithPasswordNavigator> loginWithPasswordNavigatorProvider,
      Provider<CreatePasswordNavigator> createPasswordNavigatorProvider) {
    return new GetStartedFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider, navigateNextFlowUseCaseProvider, flowManagerProvider, loginWithPasswordNavigatorProvider, createPasswordNavigatorProvider);
  }

  @Override
  public void injectMembers(GetStartedFragment instance) {
    // Inherited fields are set first through the base injector, as in
    // QuataVanExplanationFragment_MembersInjector. The fragment's own fields follow.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    // The fragment's own fields start here; if a get() throws partway through, the later fields,
    // such as the two navigators, stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
    injectFlowManager(instance, flowManagerProvider.get());
    injectLoginWithPasswordNavigator(instance, loginWithPasswordNavigatorProvider.get());
    injectCreatePasswordNavigator(instance, createPasswordNavigatorProvider.get());
  }

  public static void injectViewModelFactory(GetStartedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigateNextFlowUseCase(GetStartedFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }

  public static void injectFlowManager(GetStartedFragment instance, FlowManager flowManager) {
    // Writes the field directly, so GetStartedFragment.flowManager must stay non-private for this
    // same-package access to compile.
    instance.flowManager = flowManager;
  }

  public static void injectLoginWithPasswordNavigator(GetStartedFragment instance,
      LoginWithPasswordNavigator loginWithPasswordNavigator) {
    // Each static setter can also be called alone, for example to set one field on a fragment to a
    // value built by hand, without going through the providers.
    instance.loginWithPasswordNavigator = loginWithPasswordNavigator;
  }

  public static void injectCreatePasswordNavigator(GetStartedFragment instance,
      CreatePasswordNavigator createPasswordNavigator) {
    instance.createPasswordNavigator = createPasswordNavigator;
  }
}
