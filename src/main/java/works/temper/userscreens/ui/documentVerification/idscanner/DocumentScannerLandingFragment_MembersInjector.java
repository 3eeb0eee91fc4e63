/*
 * Fills the injectable fields of a DocumentScannerLandingFragment from five Dagger providers: the
 * four that UserScreenBaseFragment_MembersInjector sets on each user screen, plus a
 * DocumentScannerNavigator. Unlike the other screens here, it receives no view-model factory. The
 * constructor or create only stores the providers. injectMembers later resolves each provider once
 * per call and assigns the base fields before the navigator.
 */
package works.temper.userscreens.ui.documentVerification.idscanner;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class DocumentScannerLandingFragment_MembersInjector implements MembersInjector<DocumentScannerLandingFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  /**
   * DocumentScannerNavigator is used without an import, so it lives in this package;
   * ScannerFragment's injector takes the same type.
   */
  private final Provider<DocumentScannerNavigator> navigatorProvider;

  public DocumentScannerLandingFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<DocumentScannerNavigator> navigatorProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DocumentScannerLandingFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<DocumentScannerNavigator> navigatorProvider) {
    return new DocumentScannerLandingFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, navigatorProvider);
  }

  /**
   * The navigator is assigned only after the four base fields; if any provider throws, injection
   * stops there and the later fields stay unset.
   */
  @Override
  public void injectMembers(DocumentScannerLandingFragment instance) {
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * This is a plain field write: navigator must stay non-private and visible to this package, and
   * a null navigator is stored without complaint.
   */
  public static void injectNavigator(DocumentScannerLandingFragment instance,
      DocumentScannerNavigator navigator) {
    instance.navigator = navigator;
  }
}
