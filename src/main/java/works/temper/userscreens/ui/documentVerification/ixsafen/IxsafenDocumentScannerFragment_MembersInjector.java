/*
 * Sets up all six injectable fields of an IxsafenDocumentScannerFragment. The constructor or
 * create() stores one provider per field, and nothing is resolved until injectMembers runs.
 * injectMembers calls get() on each provider in turn. It routes the analytics service, auth-token
 * removal use case, exit navigator and exit dialog through
 * UserScreenBaseFragment_MembersInjector's static setters, then sets the view model and region
 * settings through this class's own setters.
 */
package works.temper.userscreens.ui.documentVerification.ixsafen;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

/**
 * Fills the fields declared on UserScreenBaseFragment as well as the Ixsafen-specific ones, so one
 * call fully prepares the fragment.
 */
public final class IxsafenDocumentScannerFragment_MembersInjector implements MembersInjector<IxsafenDocumentScannerFragment> {
  /**
   * These first four providers back fields that UserScreenBaseFragment_MembersInjector writes.
   * Their constructor order has to match create() and injectMembers.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  /**
   * CreatePasswordFragment receives a ViewModelProvider.Factory, but this fragment is handed the
   * IxsafenViewModel object itself. Each injectMembers call assigns whatever this provider's get()
   * returns at that moment.
   */
  private final Provider<IxsafenViewModel> viewModelProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  public IxsafenDocumentScannerFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<IxsafenViewModel> viewModelProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelProvider = viewModelProvider;
    this.regionSettingsProvider = regionSettingsProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface. Callers depend only on
   * injectMembers and the static setters, not on this class.
   */
  public static MembersInjector<IxsafenDocumentScannerFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<IxsafenViewModel> viewModelProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider) {
    return new IxsafenDocumentScannerFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelProvider, regionSettingsProvider);
  }

  @Override
  public void injectMembers(IxsafenDocumentScannerFragment instance) {
    // Providers are resolved one at a time, in this order. If, say, viewModelProvider.get()
    // throws, the four base fields are already set while viewModel and regionSettingsProvider keep
    // their previous values, which is null on a fresh fragment.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRegionSettingsProvider(instance, regionSettingsProvider.get());
  }

  /**
   * Writes the package-visible field directly. A caller can set only the view model, for example
   * with a fake, without touching the other five fields.
   */
  public static void injectViewModel(IxsafenDocumentScannerFragment instance,
      IxsafenViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRegionSettingsProvider(IxsafenDocumentScannerFragment instance,
      RegionSettingsProvider regionSettingsProvider) {
    // The field shares its name with this class's provider field, but it holds the resolved
    // RegionSettingsProvider, not a javax.inject.Provider.
    instance.regionSettingsProvider = regionSettingsProvider;
  }
}
