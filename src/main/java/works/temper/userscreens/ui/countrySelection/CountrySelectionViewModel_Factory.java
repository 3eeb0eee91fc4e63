/*
 * Creates CountrySelectionViewModel objects from seven dependencies covering region settings,
 * onboarding and user preferences, analytics, feature flags and an SDK setup use case. Each
 * instance holds one Provider per constructor parameter. get() resolves all seven and passes them
 * to newInstance, which runs the view model constructor. Nothing is cached, so each get() call
 * yields a new view model and asks every provider again.
 */
package works.temper.userscreens.ui.countrySelection;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase;
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;

public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  private final Provider<GetRegionSettingsUseCase> getRegionSettingsUseCaseProvider;

  private final Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it holds a Provider of
   * RegionSettingsProvider and not the settings provider itself; get() resolves it like the rest.
   */
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<InitializeSFMCSdkUseCase> initializeSFMCSdkUseCaseProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Parameter order here, in create and in newInstance must stay the same as the view model
   * constructor. The stored providers are not resolved until get() runs.
   */
  public CountrySelectionViewModel_Factory(
      Provider<GetRegionSettingsUseCase> getRegionSettingsUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<InitializeSFMCSdkUseCase> initializeSFMCSdkUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.getRegionSettingsUseCaseProvider = getRegionSettingsUseCaseProvider;
    this.onBoardingPreferencesRepositoryProvider = onBoardingPreferencesRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.initializeSFMCSdkUseCaseProvider = initializeSFMCSdkUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  /**
   * Resolves the providers left to right in the listed order. If one throws, the providers after
   * it are not asked and no view model is made.
   */
  @Override
  public CountrySelectionViewModel get() {
    return newInstance(getRegionSettingsUseCaseProvider.get(), onBoardingPreferencesRepositoryProvider.get(), analyticsServiceProvider.get(), featureFlagRepositoryProvider.get(), regionSettingsProvider.get(), initializeSFMCSdkUseCaseProvider.get(), userPreferencesRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same seven providers in the same order. Nulls
   * are accepted and only fail once get() runs.
   */
  public static CountrySelectionViewModel_Factory create(
      Provider<GetRegionSettingsUseCase> getRegionSettingsUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<InitializeSFMCSdkUseCase> initializeSFMCSdkUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new CountrySelectionViewModel_Factory(getRegionSettingsUseCaseProvider, onBoardingPreferencesRepositoryProvider, analyticsServiceProvider, featureFlagRepositoryProvider, regionSettingsProvider, initializeSFMCSdkUseCaseProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Lets a caller build the view model straight from ready values without the providers. Nothing
   * is checked for null before the constructor is called.
   */
  public static CountrySelectionViewModel newInstance(
      GetRegionSettingsUseCase getRegionSettingsUseCase,
      OnboardingPreferencesRepository onBoardingPreferencesRepository,
      AnalyticsService analyticsService, FeatureFlagRepository featureFlagRepository,
      RegionSettingsProvider regionSettingsProvider,
      InitializeSFMCSdkUseCase initializeSFMCSdkUseCase,
      UserPreferencesRepository userPreferencesRepository) {
    return new CountrySelectionViewModel(getRegionSettingsUseCase, onBoardingPreferencesRepository, analyticsService, featureFlagRepository, regionSettingsProvider, initializeSFMCSdkUseCase, userPreferencesRepository);
  }
}
