/*
 * Sets the seven injected fields of a QuataVanExplanationFragment. Four of the values are written
 * through the static setters of UserScreenBaseFragment_MembersInjector, and the other three
 * through the setters defined below. injectMembers resolves every provider once per call and
 * assigns the values in a fixed order, starting with the fields handled by the base injector.
 * Providers are stored at construction and are not read until injection, so each dependency is
 * only resolved when a fragment is injected.
 */
package works.temper.userscreens.ui.explanation;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

/**
 * @see QuataVanExplanationFragment
 */
public final class QuataVanExplanationFragment_MembersInjector implements MembersInjector<QuataVanExplanationFragment> {
  /**
   * The first four providers line up with the setters of UserScreenBaseFragment_MembersInjector;
   * they are kept here because that injector's static methods take values, not providers.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public QuataVanExplanationFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  /**
   * Static entry point that wraps the constructor; the arguments pass straight through in the same
   * order.
   */
  public static MembersInjector<QuataVanExplanationFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new QuataVanExplanationFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider, preferencesProvider, regionSettingsProvider);
  }

  @Override
  public void injectMembers(QuataVanExplanationFragment instance) {
    // Reuses the base injector's static setter, so the assignment for this field is written once,
    // in the injector that declares it.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    // From here on the fields belong to QuataVanExplanationFragment itself and are set by the
    // static methods below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRegionSettingsProvider(instance, regionSettingsProvider.get());
  }

  public static void injectViewModelFactory(QuataVanExplanationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field write with no null check; whatever the provider returned is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferences(QuataVanExplanationFragment instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRegionSettingsProvider(QuataVanExplanationFragment instance,
      RegionSettingsProvider regionSettingsProvider) {
    instance.regionSettingsProvider = regionSettingsProvider;
  }
}
