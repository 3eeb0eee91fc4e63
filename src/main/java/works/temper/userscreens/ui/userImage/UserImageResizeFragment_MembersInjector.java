/*
 * Fills a UserImageResizeFragment in three layers. Four fields are set through
 * UserScreenBaseFragment_MembersInjector. The navigator is set through
 * BaseCameraFragment_MembersInjector. Last come two fields of its own: a ViewModelProvider.Factory
 * and a BitmapUtil. Each injectMembers call reads all seven providers once, in constructor order,
 * and passes each value to the setter that owns that field, so every field is assigned by exactly
 * one static method across the injectors.
 */
package works.temper.userscreens.ui.userImage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.util.BitmapUtil;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.base.UserScreenBaseFragment_MembersInjector;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;
import works.temper.userscreens.ui.userImage.navigator.UserImageNavigator;

public final class UserImageResizeFragment_MembersInjector implements MembersInjector<UserImageResizeFragment> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  /**
   * The navigator is held here but written by BaseCameraFragment_MembersInjector's setter, not by
   * a setter in this class.
   */
  private final Provider<UserImageNavigator> navigatorProvider;

  /**
   * This yields an androidx ViewModelProvider.Factory, which a ViewModelProvider uses to create
   * view models. The fragment receives the factory, not a view model.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BitmapUtil> bitmapUtilProvider;

  /**
   * The first five providers follow the same order as BaseCameraFragment_MembersInjector's
   * constructor, and the view model factory and BitmapUtil providers are appended after them.
   */
  public UserImageResizeFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<UserImageNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BitmapUtil> bitmapUtilProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bitmapUtilProvider = bitmapUtilProvider;
  }

  public static MembersInjector<UserImageResizeFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider,
      Provider<UserImageNavigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BitmapUtil> bitmapUtilProvider) {
    return new UserImageResizeFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider, navigatorProvider, viewModelFactoryProvider, bitmapUtilProvider);
  }

  @Override
  public void injectMembers(UserImageResizeFragment instance) {
    // The shared fields are set first, then the camera navigator, then this fragment's own two
    // fields. A provider that throws leaves every later field unset.
    UserScreenBaseFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    UserScreenBaseFragment_MembersInjector.injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    UserScreenBaseFragment_MembersInjector.injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
    // Passing a UserImageResizeFragment to BaseCameraFragment_MembersInjector.injectNavigator
    // compiles only because it is a BaseCameraFragment, so the navigator written is the field that
    // setter reaches.
    BaseCameraFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The view model factory and the BitmapUtil are set last. Code that runs after a failed
    // injection may find both of them unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBitmapUtil(instance, bitmapUtilProvider.get());
  }

  /**
   * The viewModelFactory field must be non-private and reachable from this package for the direct
   * assignment to compile.
   */
  public static void injectViewModelFactory(UserImageResizeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The bitmapUtil field has the same visibility rule as viewModelFactory. Each injectMembers call
   * gets a fresh get from its provider.
   */
  public static void injectBitmapUtil(UserImageResizeFragment instance, BitmapUtil bitmapUtil) {
    instance.bitmapUtil = bitmapUtil;
  }
}
