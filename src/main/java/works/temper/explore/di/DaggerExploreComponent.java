/*
 * Builds the object graph for the explore screen. A builder collects an ExploreNavigator and a
 * QuataVanCoreComponent, then creates a component that assembles the explore mappers,
 * repositories, use cases and view model from factories. Shared services such as the API, logger,
 * cache and preferences are read from the core component. The component's inject method fills an
 * ExploreFragment with a view-model factory, the navigator and services taken from the core. Both
 * builder setters must be called before build, and inside initialize each provider must be
 * assigned before any factory that takes it.
 */
package works.temper.explore.di;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import works.temper.explore.domain.GetExploreFeedByDateUseCase;
import works.temper.explore.domain.GetExploreFeedByDateUseCase_Factory;
import works.temper.explore.domain.GetUIModelsForSingleDayUseCase;
import works.temper.explore.domain.GetUIModelsForSingleDayUseCase_Factory;
import works.temper.explore.domain.NotifyAvailableShiftsUseCase;
import works.temper.explore.domain.NotifyAvailableShiftsUseCase_Factory;
import works.temper.explore.navigator.ExploreNavigator;
import works.temper.explore.ui.ExploreFragment;
import works.temper.explore.ui.ExploreFragment_MembersInjector;
import works.temper.explore.ui.ExploreViewModel;
import works.temper.explore.ui.ExploreViewModel_Factory;
import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.cache.MemoryCache;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository;
import works.temper.quatavan.core.data.freeflexfoundation.QuatavanFoundationRepository_Factory;
import works.temper.quatavan.core.data.notifyshifts.NotifyAvailableShiftsMapper;
import works.temper.quatavan.core.data.notifyshifts.NotifyAvailableShiftsMapper_Factory;
import works.temper.quatavan.core.data.notifyshifts.NotifyAvailableShiftsRepository;
import works.temper.quatavan.core.data.notifyshifts.NotifyAvailableShiftsRepository_Factory;
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesMapper;
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesMapper_Factory;
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository;
import works.temper.quatavan.core.data.shiftpreferences.ShiftPreferencesRepository_Factory;
import works.temper.quatavan.core.data.shifts.ExploreRepository;
import works.temper.quatavan.core.data.shifts.ExploreRepository_Factory;
import works.temper.quatavan.core.data.shifts.ShiftDataMapper;
import works.temper.quatavan.core.data.shifts.ShiftDataMapper_Factory;
import works.temper.quatavan.core.data.shifts.ShiftsDataMapper;
import works.temper.quatavan.core.data.shifts.ShiftsDataMapper_Factory;
import works.temper.quatavan.core.di.QuataVanCoreComponent;
import works.temper.quatavan.core.domain.GetExplorePreferencesUseCase;
import works.temper.quatavan.core.domain.GetExplorePreferencesUseCase_Factory;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase;
import works.temper.quatavan.core.domain.GetFreeflexerProfileUseCase_Factory;
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase;
import works.temper.quatavan.core.domain.onboarding.GetOnboardingSectionsUseCase_Factory;
import works.temper.quatavan.core.domain.onboarding.OnboardingRepository;
import works.temper.quatavan.core.domain.onboarding.OnboardingRepository_Factory;
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository_Factory;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository_Factory;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository_Factory;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;
import works.temper.quatavan.core.logging.TemperLogger;
import works.temper.quatavan.core.network.TemperApi;
import works.temper.quatavan.core.viewmodel.ViewModelFactory;

/**
 * Has a private constructor, so the only way in is builder(); the class itself holds no state.
 */
public final class DaggerExploreComponent {
  private DaggerExploreComponent() {
  }

  /**
   * Returns a new, empty Builder on every call, so separate components never share builder state.
   */
  public static ExploreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter returns this so calls can be chained. Both setters are required: build rejects a
   * builder on which either one was skipped.
   */
  private static final class Builder implements ExploreComponent.Builder {
    /**
     * Stays null until navigator(...) is called; build checks for that null.
     */
    private ExploreNavigator navigator;

    private QuataVanCoreComponent quataVanCoreComponent;

    @Override
    public Builder navigator(ExploreNavigator navigator) {
      // checkNotNull throws a NullPointerException at once on a null argument, so a missing value
      // surfaces at this call rather than later in build.
      this.navigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public Builder coreComponent(QuataVanCoreComponent coreComponent) {
      // Same immediate null check as the navigator setter.
      this.quataVanCoreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public ExploreComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the type if its setter was
      // never called. The navigator is checked first, so with both missing the error names
      // ExploreNavigator.
      Preconditions.checkBuilderRequirement(navigator, ExploreNavigator.class);
      Preconditions.checkBuilderRequirement(quataVanCoreComponent, QuataVanCoreComponent.class);
      // The constructor takes the core component first and the navigator second, the reverse of
      // the builder fields' order.
      return new ExploreComponentImpl(quataVanCoreComponent, navigator);
    }
  }

  /**
   * Combines the navigator passed to the builder with bindings taken from QuataVanCoreComponent.
   * Explore-specific types are assembled here from factories, and everything else is read through
   * the core component.
   */
  private static final class ExploreComponentImpl implements ExploreComponent {
    /**
     * Used directly by injectExploreFragment; each adapter provider below keeps its own reference
     * to the same core component.
     */
    private final QuataVanCoreComponent quataVanCoreComponent;

    /**
     * The same navigator instance is injected into every fragment this component fills.
     */
    private final ExploreNavigator navigator;

    private final ExploreComponentImpl exploreComponentImpl = this;

    /**
     * The provider fields are assigned in initialize rather than in the constructor, which is why
     * they cannot be final; none is reassigned afterwards.
     */
    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<SharedPreferences> providePreferencesProvider;

    private Provider<TemperApi> provideTemperApiProvider;

    private Provider<TemperLogger> provideLoggerProvider;

    private Provider<ShiftDataMapper> shiftDataMapperProvider;

    private Provider<ShiftsDataMapper> shiftsDataMapperProvider;

    private Provider<MemoryCache> provideMemoryCacheProvider;

    private Provider<RegionSettingsProvider> providesRegionProvider;

    private Provider<ExploreRepository> exploreRepositoryProvider;

    private Provider<GetExploreFeedByDateUseCase> getExploreFeedByDateUseCaseProvider;

    private Provider<ShiftPreferencesMapper> shiftPreferencesMapperProvider;

    private Provider<ShiftPreferencesRepository> shiftPreferencesRepositoryProvider;

    private Provider<GetExplorePreferencesUseCase> getExplorePreferencesUseCaseProvider;

    private Provider<NotifyAvailableShiftsMapper> notifyAvailableShiftsMapperProvider;

    private Provider<NotifyAvailableShiftsRepository> notifyAvailableShiftsRepositoryProvider;

    private Provider<NotifyAvailableShiftsUseCase> notifyAvailableShiftsUseCaseProvider;

    private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    private Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

    private Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider;

    private Provider<GetUIModelsForSingleDayUseCase> getUIModelsForSingleDayUseCaseProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<QuatavanFoundationRepository> quatavanFoundationRepositoryProvider;

    private Provider<GetFreeflexerProfileUseCase> getFreeflexerProfileUseCaseProvider;

    private Provider<OnboardingRepository> onboardingRepositoryProvider;

    private Provider<GetOnboardingSectionsUseCase> getOnboardingSectionsUseCaseProvider;

    private Provider<CompleteProfileUpdatesListener> provideProfileUpdatesListenerProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<OnboardingPreferencesRepository> onboardingPreferencesRepositoryProvider;

    /**
     * Sits at the top of the graph and is the only entry in the view-model map, so it is the one
     * view model this component can create.
     */
    private Provider<ExploreViewModel> exploreViewModelProvider;

    private ExploreComponentImpl(QuataVanCoreComponent quataVanCoreComponentParam,
        ExploreNavigator navigatorParam) {
      this.quataVanCoreComponent = quataVanCoreComponentParam;
      this.navigator = navigatorParam;

      // Runs after both fields are set, although initialize reads only its parameters and the
      // provider fields it has already assigned.
      initialize(quataVanCoreComponentParam, navigatorParam);

    }

    /**
     * Maps ExploreViewModel.class to its provider with singletonMap, so the map holds exactly one
     * entry and cannot be modified. A request for any other ViewModel class finds no entry here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw (Provider) cast is needed because Provider<ExploreViewModel> is not a subtype of
      // Provider<ViewModel> under Java generics, even though every value it yields is a ViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ExploreViewModel.class, ((Provider) exploreViewModelProvider));
    }

    /**
     * Builds a new ViewModelFactory on every call. Each injected fragment therefore gets its own
     * factory, but all of them share exploreViewModelProvider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each factory receives the current value of the fields passed to it, so the order of these
     * assignments matters. Moving a line above the assignment of one of its inputs would give that
     * factory null instead of a provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QuataVanCoreComponent quataVanCoreComponentParam,
        final ExploreNavigator navigatorParam) {
      // The core-backed adapters created here fetch from the core component on each get() call,
      // not at this point.
      this.provideIoDispatcherProvider = new ProvideIoDispatcherProvider(quataVanCoreComponentParam);
      this.providePreferencesProvider = new ProvidePreferencesProvider(quataVanCoreComponentParam);
      this.provideTemperApiProvider = new ProvideTemperApiProvider(quataVanCoreComponentParam);
      this.provideLoggerProvider = new ProvideLoggerProvider(quataVanCoreComponentParam);
      // A chain from logger to ShiftDataMapper to ShiftsDataMapper, so ShiftsDataMapper indirectly
      // depends on the logger.
      this.shiftDataMapperProvider = ShiftDataMapper_Factory.create(provideLoggerProvider);
      this.shiftsDataMapperProvider = ShiftsDataMapper_Factory.create(shiftDataMapperProvider);
      this.provideMemoryCacheProvider = new ProvideMemoryCacheProvider(quataVanCoreComponentParam);
      this.providesRegionProvider = new ProvidesRegionProvider(quataVanCoreComponentParam);
      // ExploreRepository combines the API, the shifts mapper, the memory cache and the region
      // settings. Its inputs are assigned on the lines above, as the ordering rule requires.
      this.exploreRepositoryProvider = ExploreRepository_Factory.create(provideTemperApiProvider, shiftsDataMapperProvider, provideMemoryCacheProvider, providesRegionProvider);
      this.getExploreFeedByDateUseCaseProvider = GetExploreFeedByDateUseCase_Factory.create(exploreRepositoryProvider);
      // The shift-preferences chain reuses the shared logger, region, API and cache providers
      // rather than creating new adapters.
      this.shiftPreferencesMapperProvider = ShiftPreferencesMapper_Factory.create(provideLoggerProvider, providesRegionProvider);
      this.shiftPreferencesRepositoryProvider = ShiftPreferencesRepository_Factory.create(provideTemperApiProvider, shiftPreferencesMapperProvider, provideMemoryCacheProvider, providesRegionProvider);
      this.getExplorePreferencesUseCaseProvider = GetExplorePreferencesUseCase_Factory.create(shiftPreferencesRepositoryProvider);
      // The notify chain follows the same pattern. It runs from mapper to repository to use case
      // and needs only the API, the cache and the logger.
      this.notifyAvailableShiftsMapperProvider = NotifyAvailableShiftsMapper_Factory.create(provideLoggerProvider);
      this.notifyAvailableShiftsRepositoryProvider = NotifyAvailableShiftsRepository_Factory.create(provideTemperApiProvider, provideMemoryCacheProvider, notifyAvailableShiftsMapperProvider);
      // This use-case provider is passed to two factories, GetUIModelsForSingleDayUseCase and
      // ExploreViewModel.
      this.notifyAvailableShiftsUseCaseProvider = NotifyAvailableShiftsUseCase_Factory.create(notifyAvailableShiftsRepositoryProvider);
      // One DataStore provider feeds three preference repositories: user, guest-user and
      // onboarding preferences.
      this.providePreferencesDataStoreProvider = new ProvidePreferencesDataStoreProvider(quataVanCoreComponentParam);
      this.userPreferencesRepositoryProvider = UserPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      this.guestUserPreferencesRepositoryProvider = GuestUserPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      // Combines the feed, preferences and notify use cases with the IO dispatcher,
      // SharedPreferences and both user-preference repositories, so all seven inputs must already
      // be assigned above.
      this.getUIModelsForSingleDayUseCaseProvider = GetUIModelsForSingleDayUseCase_Factory.create(provideIoDispatcherProvider, providePreferencesProvider, getExploreFeedByDateUseCaseProvider, getExplorePreferencesUseCaseProvider, notifyAvailableShiftsUseCaseProvider, userPreferencesRepositoryProvider, guestUserPreferencesRepositoryProvider);
      this.provideAnalyticsServiceProvider = new ProvideAnalyticsServiceProvider(quataVanCoreComponentParam);
      // The foundation and onboarding repositories each take only the API provider.
      this.quatavanFoundationRepositoryProvider = QuatavanFoundationRepository_Factory.create(provideTemperApiProvider);
      this.getFreeflexerProfileUseCaseProvider = GetFreeflexerProfileUseCase_Factory.create(quatavanFoundationRepositoryProvider);
      this.onboardingRepositoryProvider = OnboardingRepository_Factory.create(provideTemperApiProvider);
      this.getOnboardingSectionsUseCaseProvider = GetOnboardingSectionsUseCase_Factory.create(onboardingRepositoryProvider);
      this.provideProfileUpdatesListenerProvider = new ProvideProfileUpdatesListenerProvider(quataVanCoreComponentParam);
      this.provideFeatureFlagsRepositoryProvider = new ProvideFeatureFlagsRepositoryProvider(quataVanCoreComponentParam);
      this.onboardingPreferencesRepositoryProvider = OnboardingPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      // Takes thirteen providers. Several of them, such as the cache, region, SharedPreferences,
      // notify use case and user and guest preference repositories, are also inputs to the objects
      // built above, so the view model and its use cases draw from the same providers.
      this.exploreViewModelProvider = ExploreViewModel_Factory.create(getUIModelsForSingleDayUseCaseProvider, notifyAvailableShiftsUseCaseProvider, providePreferencesProvider, provideMemoryCacheProvider, provideAnalyticsServiceProvider, providesRegionProvider, getFreeflexerProfileUseCaseProvider, getOnboardingSectionsUseCaseProvider, provideProfileUpdatesListenerProvider, provideFeatureFlagsRepositoryProvider, onboardingPreferencesRepositoryProvider, userPreferencesRepositoryProvider, guestUserPreferencesRepositoryProvider);
    }

    /**
     * Delegates to injectExploreFragment and discards the fragment it returns.
     */
    @Override
    public void inject(ExploreFragment exploreFragment) {
      injectExploreFragment(exploreFragment);
    }

    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      // Supplies a new ViewModelFactory per injection, backed by the single-entry map.
      ExploreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ExploreFragment_MembersInjector.injectNavigator(instance, navigator);
      // The fragment's SharedPreferences, analytics and logger are read from the core component at
      // injection time, through the same null check the adapters use, rather than through the
      // stored provider fields.
      ExploreFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferences()));
      ExploreFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService()));
      ExploreFragment_MembersInjector.injectTemperLogger(instance, Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideLogger()));
      return instance;
    }

    /**
     * Adapts one core accessor to a Provider. As a static nested class it cannot reach the outer
     * fields, so it stores its own core reference. The classes below follow the same pattern.
     */
    private static final class ProvideIoDispatcherProvider implements Provider<CoroutineDispatcher> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideIoDispatcherProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public CoroutineDispatcher get() {
        // Asks the core component on every get(). checkNotNullFromComponent throws a
        // NullPointerException if the core returns null.
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideIoDispatcher());
      }
    }

    /**
     * Feeds GetUIModelsForSingleDayUseCase and ExploreViewModel. The fragment reads its
     * SharedPreferences from the core directly.
     */
    private static final class ProvidePreferencesProvider implements Provider<SharedPreferences> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidePreferencesProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferences());
      }
    }

    /**
     * Passed to five factories: the explore, shift-preferences, notify, foundation and onboarding
     * repositories.
     */
    private static final class ProvideTemperApiProvider implements Provider<TemperApi> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideTemperApiProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public TemperApi get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideTemperApi());
      }
    }

    /**
     * Passed to the three mapper factories. The fragment receives its logger straight from the
     * core.
     */
    private static final class ProvideLoggerProvider implements Provider<TemperLogger> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideLoggerProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public TemperLogger get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideLogger());
      }
    }

    /**
     * Passed to four factories: the three data repositories and the view model.
     */
    private static final class ProvideMemoryCacheProvider implements Provider<MemoryCache> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideMemoryCacheProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public MemoryCache get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideMemoryCache());
      }
    }

    /**
     * Passed to four factories: ExploreRepository, ShiftPreferencesMapper,
     * ShiftPreferencesRepository and ExploreViewModel.
     */
    private static final class ProvidesRegionProvider implements Provider<RegionSettingsProvider> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidesRegionProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public RegionSettingsProvider get() {
        // The accessor name here is providesRegion, not provideRegion, and it must match the
        // method on QuataVanCoreComponent.
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providesRegion());
      }
    }

    /**
     * The single source of the DataStore shared by the user, guest-user and onboarding preference
     * repositories.
     */
    private static final class ProvidePreferencesDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvidePreferencesDataStoreProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public DataStore<Preferences> get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.providePreferencesDataStore());
      }
    }

    /**
     * Used only by the view model factory. injectExploreFragment reads the analytics service from
     * the core itself.
     */
    private static final class ProvideAnalyticsServiceProvider implements Provider<AnalyticsService> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideAnalyticsServiceProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public AnalyticsService get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideAnalyticsService());
      }
    }

    /**
     * Used only by the view model factory.
     */
    private static final class ProvideProfileUpdatesListenerProvider implements Provider<CompleteProfileUpdatesListener> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideProfileUpdatesListenerProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public CompleteProfileUpdatesListener get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideProfileUpdatesListener());
      }
    }

    /**
     * Used only by the view model factory. Each get() returns whatever the core component yields
     * at that moment.
     */
    private static final class ProvideFeatureFlagsRepositoryProvider implements Provider<FeatureFlagRepository> {
      private final QuataVanCoreComponent quataVanCoreComponent;

      ProvideFeatureFlagsRepositoryProvider(QuataVanCoreComponent quataVanCoreComponent) {
        this.quataVanCoreComponent = quataVanCoreComponent;
      }

      @Override
      public FeatureFlagRepository get() {
        return Preconditions.checkNotNullFromComponent(quataVanCoreComponent.provideFeatureFlagsRepository());
      }
    }
  }
}
