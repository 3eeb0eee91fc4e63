/*
 * Builds ProfileViewModel objects from nine dependencies, each held behind its own provider. The
 * constructor and create only store the providers. get asks each provider in constructor order and
 * passes the results to newInstance, which calls the ProfileViewModel constructor. newInstance is
 * public and static, so code that already holds the nine values can build the view model without
 * any providers.
 */
package works.temper.profile.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase;
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;
import works.temper.quatavan.core.logging.TemperLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // All nine provider fields are set once in the constructor and only read in get. None is checked
  // for null, so a null provider fails with a NullPointerException only when get runs.
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RegionSettingsProvider> regionSettingsProvider;

  private final Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider;

  private final Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider;

  private final Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider;

  private final Provider<TemperLogger> loggerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  // The constructor stores the providers without calling them, so no dependency is built until get
  // is called.
  public ProfileViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider,
      Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider,
      Provider<TemperLogger> loggerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.regionSettingsProvider = regionSettingsProvider;
    this.getFreeflexerProfileUseCaseProvider = getFreeflexerProfileUseCaseProvider;
    this.getOnboardingSectionsUseCaseProvider = getOnboardingSectionsUseCaseProvider;
    this.completeProfileUpdatesListenerProvider = completeProfileUpdatesListenerProvider;
    this.loggerProvider = loggerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
  }

  // Each call asks all nine providers again and builds a new ProfileViewModel. Whether two results
  // share a dependency depends on how each provider is bound, not on this class. The providers are
  // asked left to right, so a provider that throws stops every provider after it from being asked.
  @Override
  public ProfileViewModel get() {
    return newInstance(analyticsServiceProvider.get(), regionSettingsProvider.get(), getFreeflexerProfileUseCaseProvider.get(), getOnboardingSectionsUseCaseProvider.get(), completeProfileUpdatesListenerProvider.get(), loggerProvider.get(), featureFlagRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), authenticationPreferencesRepositoryProvider.get());
  }

  // Returns a new factory on every call and caches nothing, so two calls give two factories over
  // the same providers.
  public static ProfileViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RegionSettingsProvider> regionSettingsProvider,
      Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider,
      Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider,
      Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider,
      Provider<TemperLogger> loggerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider) {
    return new ProfileViewModel_Factory(analyticsServiceProvider, regionSettingsProvider, getFreeflexerProfileUseCaseProvider, getOnboardingSectionsUseCaseProvider, completeProfileUpdatesListenerProvider, loggerProvider, featureFlagRepositoryProvider, userPreferencesRepositoryProvider, authenticationPreferencesRepositoryProvider);
  }

  // The argument order mirrors the ProfileViewModel constructor. Note that regionSettingsProvider
  // is a RegionSettingsProvider value, not a javax Provider, so it is passed through as is and get
  // is never called on it.
  public static ProfileViewModel newInstance(AnalyticsService analyticsService,
      RegionSettingsProvider regionSettingsProvider,
      GetFreeflexerProfileUseCase getFreeflexerProfileUseCase,
      GetOnboardingSectionsUseCase getOnboardingSectionsUseCase,
      CompleteProfileUpdatesListener completeProfileUpdatesListener, TemperLogger logger,
      FeatureFlagRepository featureFlagRepository,
      UserPreferencesRepository userPreferencesRepository,
      AuthenticationPreferencesRepository authenticationPreferencesRepository) {
    return new ProfileViewModel(analyticsService, regionSettingsProvider, getFreeflexerProfileUseCase, getOnboardingSectionsUseCase, completeProfileUpdatesListener, logger, featureFlagRepository, userPreferencesRepository, authenticationPreferencesRepository);
  }
}
