/*
 * Fills a BaseCameraFragment in two layers. First, four fields are set through the public static
 * setters of UserScreenBaseFragment_MembersInjector. Then this class's own navigator is set. Each
 * injectMembers call reads all five providers once. injectNavigator is public and static, and
 * UserImageResizeFragment_MembersInjector calls it to set the same field on resize fragments.
 */
package works.temper.userscreens.ui.userImage;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;
import works.temper.userscreens.ui.userImage.navigator.UserImageNavigator;

public final class BaseCameraFragment_MembersInjector implements MembersInjector<BaseCameraFragment> {
  /**
   * The first four providers serve fields written by UserScreenBaseFragment_MembersInjector's
   * setters; only navigatorProvider serves a field written in this class.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  private final Provider<UserImageNavigator> navigatorProvider;

  /**
   * The constructor lists the four shared providers first and the navigator provider last, and
   * create keeps the same order.
   */
  public BaseCameraFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<UserImageNavigator> navigatorProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseCameraFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<UserImageNavigator> navigatorProvider) {
    return new BaseCameraFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseCameraFragment instance) {
    // The shared fields are set before the navigator, in the order analytics, auth-token removal,
    // exit navigator, exit dialog. If any of these providers throws, the navigator is never
    // assigned.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    // The navigator is set last, after every shared field.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The navigator field must be visible from this package for the direct assignment to compile.
   * Any subclass whose injector calls this method gets the same field written.
   */
  public static void injectNavigator(BaseCameraFragment instance, UserImageNavigator navigator) {
    instance.navigator = navigator;
  }
}
