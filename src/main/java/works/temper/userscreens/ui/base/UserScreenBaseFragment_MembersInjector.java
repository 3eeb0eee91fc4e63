/*
 * Fills the four dependency fields of an existing UserScreenBaseFragment. The constructor or
 * create stores one Provider per dependency, and injectMembers later asks each provider for a
 * value and passes it to the matching static setter. Apart from the stored providers, nothing is
 * kept between calls. Nothing here checks for null, so whatever a provider returns is written into
 * the field.
 */
package works.temper.userscreens.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.userscreens.domain.RemoveUserAuthTokenUseCase;
import works.temper.userscreens.ui.exitdialog.OnboardingExitDialog;
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator;

public final class UserScreenBaseFragment_MembersInjector implements MembersInjector<UserScreenBaseFragment> {
  /**
   * Kept unresolved: get() is called only inside injectMembers, so no provider is asked for a
   * value when this injector is built.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider;

  private final Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider;

  private final Provider<OnboardingExitDialog> onboardingExitDialogProvider;

  public UserScreenBaseFragment_MembersInjector(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.removeUserAuthTokenUseCaseProvider = removeUserAuthTokenUseCaseProvider;
    this.onboardingExitNavigatorProvider = onboardingExitNavigatorProvider;
    this.onboardingExitDialogProvider = onboardingExitDialogProvider;
  }

  /**
   * Same as calling the constructor. A null provider is accepted here and only fails with a
   * NullPointerException once injectMembers calls get() on it.
   */
  public static MembersInjector<UserScreenBaseFragment> create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RemoveUserAuthTokenUseCase> removeUserAuthTokenUseCaseProvider,
      Provider<OnboardingExitNavigator> onboardingExitNavigatorProvider,
      Provider<OnboardingExitDialog> onboardingExitDialogProvider) {
    return new UserScreenBaseFragment_MembersInjector(analyticsServiceProvider, removeUserAuthTokenUseCaseProvider, onboardingExitNavigatorProvider, onboardingExitDialogProvider);
  }

  /**
   * Resolves the providers in field order and assigns each result at once. If a provider throws,
   * the earlier fields are already set and the later ones keep their old values. Each call asks
   * every provider again.
   */
  @Override
  public void injectMembers(UserScreenBaseFragment instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectRemoveUserAuthTokenUseCase(instance, removeUserAuthTokenUseCaseProvider.get());
    injectOnboardingExitNavigator(instance, onboardingExitNavigatorProvider.get());
    injectOnboardingExitDialog(instance, onboardingExitDialogProvider.get());
  }

  /**
   * The four static setters write straight into the fragment's fields, which only compiles because
   * those fields are not private and the fragment is in this package. Each setter can be called
   * alone to set one dependency.
   */
  public static void injectAnalyticsService(UserScreenBaseFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectRemoveUserAuthTokenUseCase(UserScreenBaseFragment instance,
      RemoveUserAuthTokenUseCase removeUserAuthTokenUseCase) {
    instance.removeUserAuthTokenUseCase = removeUserAuthTokenUseCase;
  }

  public static void injectOnboardingExitNavigator(UserScreenBaseFragment instance,
      OnboardingExitNavigator onboardingExitNavigator) {
    instance.onboardingExitNavigator = onboardingExitNavigator;
  }

  public static void injectOnboardingExitDialog(UserScreenBaseFragment instance,
      OnboardingExitDialog onboardingExitDialog) {
    instance.onboardingExitDialog = onboardingExitDialog;
  }
}
