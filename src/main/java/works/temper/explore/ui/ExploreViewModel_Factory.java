/*
 * Builds ExploreViewModel objects for Dagger from thirteen providers. The providers are stored at
 * construction and none is resolved until get() runs. get() reads each one once and passes the
 * results through newInstance to the ExploreViewModel constructor. Two inputs,
 * GetUIModelsForSingleDayUseCase and NotifyAvailableShiftsUseCase, match the factories in the
 * domain package. GetUIModelsForSingleDayUseCase itself also takes a NotifyAvailableShiftsUseCase,
 * so one get() reaches that type through two providers. Whether both yield the same object depends
 * on the providers supplied.
 */
package works.temper.explore.ui;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.explore.domain.GetUIModelsForSingleDayUseCase;
import works.temper.explore.domain.NotifyAvailableShiftsUseCase;
import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.cache.MemoryCache;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase;
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase;
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<GetUIModelsForSingleDayUseCase> getUIModelsForSingleDayUseCaseProvider;

  private final Provider<NotifyAvailableShiftsUseCase> notifyAvailableShiftsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MemoryCache> cacheProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Despite its name, this field holds a Provider of RegionSettingsProvider, not a
   * RegionSettingsProvider. In newInstance the parameter with the same name is the resolved
   * RegionSettingsProvider value, so keep the two apart when editing.
   */
  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider;

  private final Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider;

  private final Provider<CompleteProfileUpdatesListener> profileUpdatesListenerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * The field and the matching constructor and create parameters spell the name onBoarding, while
   * newInstance names its parameter onboardingPreferencesRepository. Only position links them, not
   * the name.
   */
  private final Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory cannot fail on a missing or
   * failing dependency. Such failures surface when get() is called.
   */
  public ExploreViewModel_Factory(
      Provider<GetUIModelsForSingleDayUseCase> getUIModelsForSingleDayUseCaseProvider,
      Provider<NotifyAvailableShiftsUseCase> notifyAvailableShiftsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MemoryCache> cacheProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider,
      Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider,
      Provider<CompleteProfileUpdatesListener> profileUpdatesListenerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider) {
    this.getUIModelsForSingleDayUseCaseProvider = getUIModelsForSingleDayUseCaseProvider;
    this.notifyAvailableShiftsUseCaseProvider = notifyAvailableShiftsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.getFreeflexerProfileUseCaseProvider = getFreeflexerProfileUseCaseProvider;
    this.getOnboardingSectionsUseCaseProvider = getOnboardingSectionsUseCaseProvider;
    this.profileUpdatesListenerProvider = profileUpdatesListenerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.onBoardingPreferencesRepositoryProvider = onBoardingPreferencesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.guestUserPreferencesRepositoryProvider = guestUserPreferencesRepositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Arguments are evaluated left to right, so the thirteen providers are queried in the order
    // shown, each exactly once per call. Nothing is cached in this class, so every get() makes a
    // new ExploreViewModel. Each value goes in by position and must match the newInstance
    // parameter of the same type in that slot.
    return newInstance(getUIModelsForSingleDayUseCaseProvider.get(), notifyAvailableShiftsUseCaseProvider.get(), sharedPreferencesProvider.get(), cacheProvider.get(), analyticsServiceProvider.get(), regionSettingsProvider.get(), getFreeflexerProfileUseCaseProvider.get(), getOnboardingSectionsUseCaseProvider.get(), profileUpdatesListenerProvider.get(), featureFlagRepositoryProvider.get(), onBoardingPreferencesRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), guestUserPreferencesRepositoryProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<GetUIModelsForSingleDayUseCase> getUIModelsForSingleDayUseCaseProvider,
      Provider<NotifyAvailableShiftsUseCase> notifyAvailableShiftsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MemoryCache> cacheProvider, Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider,
      Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider,
      Provider<CompleteProfileUpdatesListener> profileUpdatesListenerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider) {
    // Same result as calling the constructor with the same thirteen providers in the same order.
    return new ExploreViewModel_Factory(getUIModelsForSingleDayUseCaseProvider, notifyAvailableShiftsUseCaseProvider, sharedPreferencesProvider, cacheProvider, analyticsServiceProvider, regionSettingsProvider, getFreeflexerProfileUseCaseProvider, getOnboardingSectionsUseCaseProvider, profileUpdatesListenerProvider, featureFlagRepositoryProvider, onBoardingPreferencesRepositoryProvider, userPreferencesRepositoryProvider, guestUserPreferencesRepositoryProvider);
  }

  /**
   * Takes already resolved values instead of providers and forwards them unchanged, in constructor
   * order, to ExploreViewModel. get() reaches the constructor only through here, so a change to
   * the view model's constructor signature has to be carried into this method, get(), create, the
   * constructor and the fields alike.
   */
  public static ExploreViewModel newInstance(
      GetUIModelsForSingleDayUseCase getUIModelsForSingleDayUseCase,
      NotifyAvailableShiftsUseCase notifyAvailableShiftsUseCase,
      SharedPreferences sharedPreferences, MemoryCache cache,
      AnalyticsService analyticsService, RegionSettingsProvider regionSettingsProvider,
      GetFreeflexerProfileUseCase getFreeflexerProfileUseCase,
      GetOnboardingSectionsUseCase getOnboardingSectionsUseCase,
      CompleteProfileUpdatesListener profileUpdatesListener,
      FeatureFlagRepository featureFlagRepository,
      OnboardingPreferencesRepository onboardingPreferencesRepository,
      UserPreferencesRepository userPreferencesRepository,
      GuestUserPreferencesRepository guestUserPreferencesRepository) {
    return new ExploreViewModel(getUIModelsForSingleDayUseCase, notifyAvailableShiftsUseCase, sharedPreferences, cache, analyticsService, regionSettingsProvider, getFreeflexerProfileUseCase, getOnboardingSectionsUseCase, profileUpdatesListener, featureFlagRepository, onboardingPreferencesRepository, userPreferencesRepository, guestUserPreferencesRepository);
  }
}
