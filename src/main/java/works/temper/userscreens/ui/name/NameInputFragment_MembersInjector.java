/*
 * Sets the six injectable fields of a NameInputFragment as a Dagger MembersInjector backed by
 * javax.inject Providers. It follows the same scheme as the login fragment's injector with a
 * shorter list. The four fields of the base user-screen fragment type go through
 * UserScreenBaseFragment_MembersInjector. Only viewModelFactory and flowManager are set by this
 * class's own static methods. create builds the injector, and injectMembers asks each provider for
 * a value and writes it into the fragment.
 */
package works.temper.userscreens.ui.name;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class NameInputFragment_MembersInjector implements MembersInjector<NameInputFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  /**
   * The two fields specific to this fragment; unlike the login screen, it receives no next-flow
   * navigation or reset-password dependencies.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FlowManager> flowManagerProvider;

  /**
   * Stores the providers without calling get, so resolution is deferred to injectMembers.
   */
  public NameInputFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlowManager> flowManagerProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  /**
   * Static entry point that passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<NameInputFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlowManager> flowManagerProvider) {
    return new NameInputFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider, flowManagerProvider);
  }

  /**
   * Base-type fields are set before this fragment's own. Every provider's get runs during this
   * call, and an exception from one leaves only the fields earlier in the order assigned.
   */
  @Override
  public void injectMembers(NameInputFragment instance) {
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowManager(instance, flowManagerProvider.get());
  }

  /**
   * Assigns the field directly; it must be visible to this package for the assignment to compile.
   */
  public static void injectViewModelFactory(NameInputFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so flowManager can be set on its own without constructing an injector.
   */
  public static void injectFlowManager(NameInputFragment instance, FlowManager flowManager) {
    instance.flowManager = flowManager;
  }
}
