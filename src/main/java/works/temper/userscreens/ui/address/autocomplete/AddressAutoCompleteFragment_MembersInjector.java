/*
 * Fills the injectable fields of an existing AddressAutoCompleteFragment from six stored
 * providers. injectMembers resolves each provider once per call and writes the four members
 * declared by the user-screen base fragment through that fragment's injector. It then sets this
 * fragment's own navigator and ViewModel factory. Building through create or the constructor only
 * stores the providers, so dependencies are resolved at injection time and each follows the scope
 * of its binding.
 */
package works.temper.userscreens.ui.address.autocomplete;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class AddressAutoCompleteFragment_MembersInjector implements MembersInjector<AddressAutoCompleteFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<AddressAutoCompleteNavigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressAutoCompleteFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<AddressAutoCompleteNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressAutoCompleteFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<AddressAutoCompleteNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressAutoCompleteFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressAutoCompleteFragment instance) {
    // Base-fragment members come first through the shared static helpers, so inherited fields are
    // set before the fragment's own. Adding a member to the base fragment means adding a provider,
    // a constructor argument, a create argument and a call here.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    // The navigator and viewModelFactory writes are independent, so their relative order carries
    // no dependency. Both stay null on the instance until this method runs.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct field assignment, so navigator must be visible from this package. Whatever
   * value is passed, including null, is stored as is.
   */
  public static void injectNavigator(AddressAutoCompleteFragment instance,
      AddressAutoCompleteNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Follows the same pattern as injectNavigator: a caller that already holds a factory can set it
   * without a Provider.
   */
  public static void injectViewModelFactory(AddressAutoCompleteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
