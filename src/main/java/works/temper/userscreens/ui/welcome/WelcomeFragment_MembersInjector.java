/*
 * Wires a WelcomeFragment's three dependencies into it after the fragment already exists. Each
 * Provider is held from construction, and injectMembers pulls one value from each and passes it to
 * a static setter that writes the matching fragment field. Those setters can also be called alone
 * to set a single field with a value obtained elsewhere.
 */
package works.temper.userscreens.ui.welcome;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * The providers are stored here, not resolved, so no dependency is obtained until injectMembers
   * runs.
   */
  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WelcomeFragment_MembersInjector(
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.onBoardingPreferencesRepositoryProvider = onBoardingPreferencesRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that behaves the same as the constructor; it adds no checks or caching.
   */
  public static MembersInjector<WelcomeFragment> create(
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WelcomeFragment_MembersInjector(navigateNextFlowUseCaseProvider, onBoardingPreferencesRepositoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Each provider's get is called exactly once per injection, in this fixed order: navigation
    // use case, onboarding repository, then shared preferences. If a provider throws, the fields
    // after it keep their previous values.
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
    injectOnBoardingPreferencesRepository(instance, onBoardingPreferencesRepositoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectNavigateNextFlowUseCase(WelcomeFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    // This is a plain field write, so the field cannot be private in WelcomeFragment. A null
    // argument is stored as is.
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }

  public static void injectOnBoardingPreferencesRepository(WelcomeFragment instance,
      OnboardingPreferencesRepository onBoardingPreferencesRepository) {
    instance.onBoardingPreferencesRepository = onBoardingPreferencesRepository;
  }

  public static void injectSharedPreferences(WelcomeFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
