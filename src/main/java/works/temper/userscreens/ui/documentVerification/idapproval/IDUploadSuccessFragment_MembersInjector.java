/*
 * Fills the injectable fields of an IDUploadSuccessFragment from five Dagger providers held in
 * final fields. The constructor or the static create factory only stores the providers, and
 * nothing is resolved until injectMembers runs. injectMembers pulls one value from each provider,
 * passes the four that every user screen shares to UserScreenBaseFragment_MembersInjector, and
 * then sets the view-model factory itself, last.
 */
package works.temper.userscreens.ui.documentVerification.idapproval;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class IDUploadSuccessFragment_MembersInjector implements MembersInjector<IDUploadSuccessFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for a value at that
   * moment; the constructor parameters and these fields use one order, and create must follow it.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IDUploadSuccessFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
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

  /**
   * Static factory with the constructor's parameter order; it returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<IDUploadSuccessFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IDUploadSuccessFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IDUploadSuccessFragment instance) {
    // Base-class fields are filled first and the subclass field afterwards; each get() runs on
    // every call, so injecting two fragments asks each provider twice.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible to this package; a null
   * instance throws NullPointerException here, while a null factory is simply stored.
   */
  public static void injectViewModelFactory(IDUploadSuccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
