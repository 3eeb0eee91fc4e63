/*
 * Fills the dependency fields of a PhoneNumberInputFragment from six providers held since
 * construction. injectMembers first passes the four values the fragment inherits to the static
 * setters of UserScreenBaseFragment_MembersInjector. It then sets the two fields the fragment
 * declares itself through this class's own static setters. Each call asks every provider anew and
 * nothing is cached here, so the fragment receives whatever each provider returns at that moment.
 * The static setters are public, so other injectors can reuse them the way this class reuses the
 * base-class ones.
 */
package works.temper.userscreens.ui.phonenumber;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class PhoneNumberInputFragment_MembersInjector implements MembersInjector<PhoneNumberInputFragment> {
  /**
   * The first four providers feed fields inherited from the base fragment, and only the last two
   * feed fields that PhoneNumberInputFragment declares itself.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  /**
   * Providers are stored without checks, so a null one only fails, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  public PhoneNumberInputFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor and returns
   * the instance as a plain MembersInjector.
   */
  public static MembersInjector<PhoneNumberInputFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new PhoneNumberInputFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider, regionSettingsProvider);
  }

  @Override
  public void injectMembers(PhoneNumberInputFragment instance) {
    // The four inherited fields are set before the two declared ones, and a provider that throws
    // stops the call there, leaving every later field unset.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRegionSettingsProvider(instance, regionSettingsProvider.get());
  }

  /**
   * Plain field write with no null check, so the field must be visible from this package for the
   * assignment to compile.
   */
  public static void injectViewModelFactory(PhoneNumberInputFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRegionSettingsProvider(PhoneNumberInputFragment instance,
      RegionSettingsProvider regionSettingsProvider) {
    instance.regionSettingsProvider = regionSettingsProvider;
  }
}
