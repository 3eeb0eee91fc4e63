/*
 * Sets the injectable fields of an already constructed LoginEmailFragment from eight Dagger
 * providers. The providers are stored once, through the constructor or create, and each call to
 * injectMembers asks every provider for a value and writes it into the given fragment. Four values
 * go to fields declared for the base fragment and are set through
 * UserScreenBaseFragment_MembersInjector's static helpers. The other four are set through this
 * class's own static inject methods.
 */
package works.temper.userscreens.ui.email;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.core.analytics.AnalyticsService;
import works.temper.quatavan_core.flownavigation.FlowManager;
import works.temper.quatavan_core.flownavigation.NavigateNextFlowUseCase;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class LoginEmailFragment_MembersInjector implements MembersInjector<LoginEmailFragment> {
  /**
   * Each provider is queried anew on every injectMembers call, so whether two fragments share an
   * instance depends on how the provider is bound, not on this class.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LoginEmailFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<FlowManager> flowManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface, so callers need not name this class.
   */
  public static MembersInjector<LoginEmailFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<FlowManager> flowManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LoginEmailFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider, navigateNextFlowUseCaseProvider, flowManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LoginEmailFragment instance) {
    // Base-class fields are filled first, then this fragment's own fields; a provider that throws
    // stops injection partway, leaving the later fields unset.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
    injectFlowManager(instance, flowManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Public static setters let other code set one field with a value it already holds, skipping the
   * providers; they assign the field directly, so it must be visible from this package, and they
   * apply no null check.
   */
  public static void injectViewModelFactory(LoginEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigateNextFlowUseCase(LoginEmailFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }

  public static void injectFlowManager(LoginEmailFragment instance, FlowManager flowManager) {
    instance.flowManager = flowManager;
  }

  /**
   * Stores whichever SharedPreferences instance the provider supplied; which preference file that
   * is depends on the binding, not on this code.
   */
  public static void injectPreferences(LoginEmailFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
