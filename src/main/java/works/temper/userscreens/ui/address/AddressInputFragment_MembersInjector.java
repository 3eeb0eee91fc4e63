/*
 * Fills the injectable fields of an AddressInputFragment that already exists, using five stored
 * providers. injectMembers resolves each provider and writes the result into the instance. It
 * first sets the four members declared by the user-screen base fragment through that fragment's
 * own injector helpers, then sets this fragment's ViewModel factory. The constructor and create
 * only store providers, so nothing is resolved until injectMembers runs.
 */
package works.temper.userscreens.ui.address;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class AddressInputFragment_MembersInjector implements MembersInjector<AddressInputFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressInputFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressInputFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressInputFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressInputFragment instance) {
    // Base-class members are set first by delegating to the base fragment's injector, so the
    // field-writing logic for shared members lives in one place. If the base fragment gains or
    // loses an injected member, this list of calls and providers must change with it.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    // The fragment's own field is written last. Until injectMembers runs, viewModelFactory holds
    // the Java default of null for any code that reads it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the field can be set from a ready value without any Provider, which is
   * how the base-class helpers are reused above.
   */
  public static void injectViewModelFactory(AddressInputFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
