/*
 * Fills the four dependency fields of an OnboardingEducationFragment that already exists,
 * following Dagger's members-injection contract. The four providers are captured once at
 * construction. Each injectMembers call pulls one value from each provider and hands it to a
 * matching static setter, which writes the fragment field directly. The setters take a value
 * rather than a provider, so they can also be called on their own with a dependency that is
 * already resolved.
 */
package works.temper.userscreens.ui.education;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;

/**
 * @see OnboardingEducationFragment
 */
public final class OnboardingEducationFragment_MembersInjector implements MembersInjector<OnboardingEducationFragment> {
  /**
   * Held as a provider rather than a value, so the dependency is resolved on each injectMembers
   * call, not when the injector is built.
   */
  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider;

  public OnboardingEducationFragment_MembersInjector(
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider) {
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.onBoardingPreferencesRepositoryProvider = onBoardingPreferencesRepositoryProvider;
  }

  /**
   * Does the same as the public constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<OnboardingEducationFragment> create(
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider) {
    return new OnboardingEducationFragment_MembersInjector(navigateNextFlowUseCaseProvider, sharedPreferencesProvider, regionSettingsProvider, onBoardingPreferencesRepositoryProvider);
  }

  /**
   * Calling this twice on the same fragment overwrites each field with the result of a fresh get()
   * call.
   */
  @Override
  public void injectMembers(OnboardingEducationFragment instance) {
    // Fields are written in this fixed order; if a provider's get() throws, the fields after it
    // stay unassigned on the fragment.
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRegionSettingsProvider(instance, regionSettingsProvider.get());
    injectOnBoardingPreferencesRepository(instance, onBoardingPreferencesRepositoryProvider.get());
  }

  public static void injectNavigateNextFlowUseCase(OnboardingEducationFragment instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    // Direct field write, so the fragment's field must not be private; both classes share the
    // package, which is what makes it reachable here.
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }

  public static void injectSharedPreferences(OnboardingEducationFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRegionSettingsProvider(OnboardingEducationFragment instance,
      RegionSettingsProvider regionSettingsProvider) {
    instance.regionSettingsProvider = regionSettingsProvider;
  }

  public static void injectOnBoardingPreferencesRepository(OnboardingEducationFragment instance,
      OnboardingPreferencesRepository onBoardingPreferencesRepository) {
    instance.onBoardingPreferencesRepository = onBoardingPreferencesRepository;
  }
}
