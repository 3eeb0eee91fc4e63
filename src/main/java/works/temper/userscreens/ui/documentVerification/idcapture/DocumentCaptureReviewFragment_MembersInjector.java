/*
 * Fills the injectable fields of a DocumentCaptureReviewFragment from six Dagger providers: four
 * for the fields it shares with the user-screen base fragment, one for a view-model factory and
 * one for a BitmapUtil. Construction only stores the providers. Later, injectMembers pulls one
 * value from each, lets UserScreenBaseFragment_MembersInjector set the shared four, and then sets
 * the view-model factory and the bitmap helper, in that order.
 */
package works.temper.userscreens.ui.documentVerification.idcapture;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.util.BitmapUtil;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class DocumentCaptureReviewFragment_MembersInjector implements MembersInjector<DocumentCaptureReviewFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This screen needs this dependency beyond the base set and the view-model factory; it is
   * constructor parameter six and is injected last.
   */
  private final Provider<BitmapUtil> bitmapUtilProvider;

  public DocumentCaptureReviewFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BitmapUtil> bitmapUtilProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bitmapUtilProvider = bitmapUtilProvider;
  }

  /**
   * Each parameter has a distinct Provider type, so a call with arguments out of order fails to
   * compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<DocumentCaptureReviewFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BitmapUtil> bitmapUtilProvider) {
    return new DocumentCaptureReviewFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, viewModelFactoryProvider, bitmapUtilProvider);
  }

  @Override
  public void injectMembers(DocumentCaptureReviewFragment instance) {
    // Shared base fields go in before the screen-specific ones; get() is called anew on every
    // injection, so a scoped binding returns its shared object and an unscoped one may hand out a
    // fresh value.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBitmapUtil(instance, bitmapUtilProvider.get());
  }

  /**
   * These direct field writes require viewModelFactory and bitmapUtil to be non-private in
   * DocumentCaptureReviewFragment; a null argument is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(DocumentCaptureReviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Being public and static, it can set bitmapUtil on a fragment without building the whole
   * injector.
   */
  public static void injectBitmapUtil(DocumentCaptureReviewFragment instance,
      BitmapUtil bitmapUtil) {
    instance.bitmapUtil = bitmapUtil;
  }
}
