/*
 * Fills the dependency fields of a HomeActivity that already exists, rather than building it
 * through a constructor. The injector keeps fourteen Provider objects, which are set once through
 * create or the constructor. injectMembers asks each provider for a value and hands it to a
 * matching static setter, which writes it straight into the activity's field. The constructor,
 * create and the field list all take the fourteen providers in the same positional order. Because
 * the setters assign fields directly, every target field on HomeActivity must be visible from this
 * package, which is the activity's own.
 */
package works.temper.temperAndroid.ui.home.homeContainer;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.cache.MemoryCache;
import works.temper.quatavan.core.deeplink.DeeplinkRouter;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;
import works.temper.quatavan.core.logging.TemperLogger;
import works.temper.temperAndroid.navigation.JobDetailPageNavigator;
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator;

/**
 * Holds no per-activity state, so one injector can be applied to many HomeActivity instances. Each
 * call to injectMembers asks every provider again rather than reusing values from an earlier call.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are stored here, not resolved. get() is deferred until injectMembers, so the
   * activity receives whatever each binding returns at injection time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeeplinkRouter> deeplinkHelperProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<FlowManager> flowManagerProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider;

  private final Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider;

  private final Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<JobDetailPageNavigator> jobPageNavigatorProvider;

  private final Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider;

  private final Provider<HomeAuthFlowManager> homeAuthFlowManagerProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<TemperLogger> loggerProvider;

  /**
   * Only stores the references: no provider is called and none is checked for null. A null
   * provider therefore fails later, with a NullPointerException inside injectMembers.
   */
  public HomeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeeplinkRouter> deeplinkHelperProvider, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<FlowManager> flowManagerProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<JobDetailPageNavigator> jobPageNavigatorProvider,
      Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider,
      Provider<HomeAuthFlowManager> homeAuthFlowManagerProvider,
      Provider<MemoryCache> memoryCacheProvider, Provider<TemperLogger> loggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deeplinkHelperProvider = deeplinkHelperProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.onBoardingPreferencesRepositoryProvider = onBoardingPreferencesRepositoryProvider;
    this.guestUserPreferencesRepositoryProvider = guestUserPreferencesRepositoryProvider;
    this.authenticationPreferencesRepositoryProvider = authenticationPreferencesRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.jobPageNavigatorProvider = jobPageNavigatorProvider;
    this.resetPasswordNavigatorProvider = resetPasswordNavigatorProvider;
    this.homeAuthFlowManagerProvider = homeAuthFlowManagerProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory that mirrors the constructor argument for argument. It returns the
   * MembersInjector interface type, so callers depend only on injectMembers and not on this
   * concrete class.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeeplinkRouter> deeplinkHelperProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<FlowManager> flowManagerProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<OnboardingPreferencesRepository> onBoardingPreferencesRepositoryProvider,
      Provider<GuestUserPreferencesRepository> guestUserPreferencesRepositoryProvider,
      Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<JobDetailPageNavigator> jobPageNavigatorProvider,
      Provider<ResetPasswordNavigator> resetPasswordNavigatorProvider,
      Provider<HomeAuthFlowManager> homeAuthFlowManagerProvider,
      Provider<MemoryCache> memoryCacheProvider, Provider<TemperLogger> loggerProvider) {
    return new HomeActivity_MembersInjector(viewModelFactoryProvider, deeplinkHelperProvider, dataStoreProvider, flowManagerProvider, navigateNextFlowUseCaseProvider, onBoardingPreferencesRepositoryProvider, guestUserPreferencesRepositoryProvider, authenticationPreferencesRepositoryProvider, analyticsServiceProvider, jobPageNavigatorProvider, resetPasswordNavigatorProvider, homeAuthFlowManagerProvider, memoryCacheProvider, loggerProvider);
  }

  /**
   * Resolves and assigns all fourteen fields in declaration order, calling get() once per provider
   * on each call. If a get() throws, the fields after it stay unassigned. For example, a failure
   * at the analytics provider leaves jobPageNavigator, resetPasswordNavigator,
   * homeAuthFlowManager, memoryCache and logger as they were.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // The view-model factory is resolved first, so it is already set even if a later provider in
    // this sequence throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeeplinkHelper(instance, deeplinkHelperProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectFlowManager(instance, flowManagerProvider.get());
    injectNavigateNextFlowUseCase(instance, navigateNextFlowUseCaseProvider.get());
    injectOnBoardingPreferencesRepository(instance, onBoardingPreferencesRepositoryProvider.get());
    injectGuestUserPreferencesRepository(instance, guestUserPreferencesRepositoryProvider.get());
    injectAuthenticationPreferencesRepository(instance, authenticationPreferencesRepositoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectJobPageNavigator(instance, jobPageNavigatorProvider.get());
    injectResetPasswordNavigator(instance, resetPasswordNavigatorProvider.get());
    injectHomeAuthFlowManager(instance, homeAuthFlowManagerProvider.get());
    injectMemoryCache(instance, memoryCacheProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The static setters let a caller set one field with a ready value and no provider. Each is a
   * bare assignment with no null check, so passing null leaves the field null.
   */
  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeeplinkHelper(HomeActivity instance, DeeplinkRouter deeplinkHelper) {
    instance.deeplinkHelper = deeplinkHelper;
  }

  /**
   * The binding must be for exactly DataStore<Preferences>, because the generic argument is part
   * of the injection key. A DataStore of another type would not match.
   */
  public static void injectDataStore(HomeActivity instance,
      DataStore<Preferences> dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectFlowManager(HomeActivity instance, FlowManager flowManager) {
    instance.flowManager = flowManager;
  }

  public static void injectNavigateNextFlowUseCase(HomeActivity instance,
      NavigateNextFlowUseCase navigateNextFlowUseCase) {
    instance.navigateNextFlowUseCase = navigateNextFlowUseCase;
  }

  public static void injectOnBoardingPreferencesRepository(HomeActivity instance,
      OnboardingPreferencesRepository onBoardingPreferencesRepository) {
    instance.onBoardingPreferencesRepository = onBoardingPreferencesRepository;
  }

  public static void injectGuestUserPreferencesRepository(HomeActivity instance,
      GuestUserPreferencesRepository guestUserPreferencesRepository) {
    instance.guestUserPreferencesRepository = guestUserPreferencesRepository;
  }

  public static void injectAuthenticationPreferencesRepository(HomeActivity instance,
      AuthenticationPreferencesRepository authenticationPreferencesRepository) {
    instance.authenticationPreferencesRepository = authenticationPreferencesRepository;
  }

  public static void injectAnalyticsService(HomeActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectJobPageNavigator(HomeActivity instance,
      JobDetailPageNavigator jobPageNavigator) {
    instance.jobPageNavigator = jobPageNavigator;
  }

  public static void injectResetPasswordNavigator(HomeActivity instance,
      ResetPasswordNavigator resetPasswordNavigator) {
    instance.resetPasswordNavigator = resetPasswordNavigator;
  }

  /**
   * HomeAuthFlowManager needs no import because it lives in the same package as HomeActivity and
   * this injector.
   */
  public static void injectHomeAuthFlowManager(HomeActivity instance,
      HomeAuthFlowManager homeAuthFlowManager) {
    instance.homeAuthFlowManager = homeAuthFlowManager;
  }

  public static void injectMemoryCache(HomeActivity instance, MemoryCache memoryCache) {
    instance.memoryCache = memoryCache;
  }

  /**
   * The logger is assigned last in injectMembers, so it is left unset whenever any earlier
   * provider throws.
   */
  public static void injectLogger(HomeActivity instance, TemperLogger logger) {
    instance.logger = logger;
  }
}
