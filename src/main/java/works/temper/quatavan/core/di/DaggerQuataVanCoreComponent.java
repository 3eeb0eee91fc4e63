/*
 * Builds and holds the core dependency graph for the app. A builder collects six caller-supplied
 * values, refuses nulls, checks in build() that each one was set, and hands them to the component
 * implementation. That implementation wires every provider once, in dependency order, inside
 * initialize(). Bindings wrapped in DoubleCheck or SingleCheck keep one instance per component,
 * while the rest run their factory on each get(). For example, one OkHttp client feeds both the
 * Apollo client and Retrofit, and one preferences DataStore backs every preference repository.
 * Each public accessor either returns a stored input, asks a provider, or constructs an object
 * directly from providers.
 */
package works.temper.quatavan.core.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import works.temper.quatavan.core.FlipperModule_GetFlipperNetworkPluginFactory;
import works.temper.quatavan.core.RegionSettingsProvider;
import works.temper.quatavan.core.ServerEnvironmentProvider;
import works.temper.quatavan.core.analytics.AnalyticsService;
import works.temper.quatavan.core.cache.Cache;
import works.temper.quatavan.core.cache.MemoryCache;
import works.temper.quatavan.core.data.ResourceProvider;
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper;
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper_Factory;
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper;
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper_Factory;
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository;
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository_Factory;
import works.temper.quatavan.core.data.user.UserDetailMapper;
import works.temper.quatavan.core.data.user.UserDetailMapper_Factory;
import works.temper.quatavan.core.data.user.UserRepository;
import works.temper.quatavan.core.data.user.UserRepository_Factory;
import works.temper.quatavan.core.deeplink.DeeplinkRouter;
import works.temper.quatavan.core.di.module.DeeplinkModule_ProvideDeeplinkRouterFactory;
import works.temper.quatavan.core.di.module.DispatchersModule_ProvideIoDispatcherFactory;
import works.temper.quatavan.core.di.module.QuataVanApiModule_ProvideRetrofitWithGsonFactory;
import works.temper.quatavan.core.di.module.QuataVanApiModule_ProvideTemperApi$quatavan_core_releaseFactory;
import works.temper.quatavan.core.di.module.QuataVanApolloModule_ProvidesApolloClientFactory;
import works.temper.quatavan.core.di.module.LoggerModule;
import works.temper.quatavan.core.di.module.LoggerModule_ProvideLoggerFactory;
import works.temper.quatavan.core.di.module.NetworkModule_ProvidesCacheFactory;
import works.temper.quatavan.core.di.module.NetworkModule_ProvidesOkHttpClientFactory;
import works.temper.quatavan.core.di.module.PreferencesModule_ProvidePreferencesDataStoreFactory;
import works.temper.quatavan.core.di.module.PreferencesModule_ProvideSharedPreferencesFactory;
import works.temper.quatavan.core.di.module.RegionModule_ProvideRegionSettingsFactory;
import works.temper.quatavan.core.di.module.ResourceProviderModule_ProvideResourceProviderFactory;
import works.temper.quatavan.core.domain.GetUserProfileUseCase;
import works.temper.quatavan.core.domain.GetUserProfileUseCase_Factory;
import works.temper.quatavan.core.domain.ShiftApplicationUseCase;
import works.temper.quatavan.core.domain.ShiftApplicationUseCase_Factory;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository_Factory;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository_Factory;
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository_Factory;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository;
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository_Factory;
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource;
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseRemoteConfigSettingsProvider;
import works.temper.quatavan.core.featureflags.datasources.local.LocalAppConfigDataSource;
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule_ProvideDebugFeatureFlagRepositoryFactory;
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule_ProvideFeatureFlagManagerFactory;
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule_ProvideFirebaseAppConfigDataSourceFactory;
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule_ProvideFirebaseRemoteConfigSettingsProviderFactory;
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule_ProvideLocalAppConfigDataSourceFactory;
import works.temper.quatavan.core.featureflags.repositories.DebugFeatureFlagRepository;
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository;
import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.quatavan.core.flownavigation.FlowManager_Factory;
import works.temper.quatavan.core.flownavigation.FlowNavigator;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase;
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase_Factory;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener;
import works.temper.quatavan.core.listeners.CompleteProfileUpdatesListener_Factory;
import works.temper.quatavan.core.logging.TemperLogger;
import works.temper.quatavan.core.network.TemperApi;
import works.temper.quatavan.core.network.interceptors.AnalyticsHeaderInterceptor;
import works.temper.quatavan.core.network.interceptors.AnalyticsHeaderInterceptor_Factory;
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor;
import works.temper.quatavan.core.network.interceptors.AuthHeaderInterceptor_Factory;
import works.temper.quatavan.core.network.interceptors.CacheInterceptor_Factory;
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor;
import works.temper.quatavan.core.network.interceptors.ErrorResponseHandleInterceptor_Factory;
import works.temper.quatavan.core.network.interceptors.LanguageHeaderInterceptor_Factory;
import works.temper.quatavan.core.network.interceptors.NetworkConnectionInterceptor;
import works.temper.quatavan.core.network.interceptors.NetworkConnectionInterceptor_Factory;
import works.temper.quatavan.core.network.interceptors.UserAgentInterceptor;
import works.temper.quatavan.core.network.interceptors.UserAgentInterceptor_Factory;

/**
 * Only builder() gives access to the graph; the class itself holds no state.
 */
public final class DaggerQuataVanCoreComponent {
  /**
   * Private so the class is never instantiated; callers go through the static builder().
   */
  private DaggerQuataVanCoreComponent() {
  }

  /**
   * Each call returns a new Builder, so each build() yields a separate graph with its own scoped
   * instances such as the OkHttp client and the logger.
   */
  public static QuataVanCoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * All six fields start null and are filled by the setters. A setter called twice keeps the last
   * value, and each returns this so calls can be chained in any order before build().
   */
  private static final class Builder implements QuataVanCoreComponent.Builder {
    private List<? extends FlowNavigator> provideFlowNavigators;

    private String provideBaseUrl;

    private String provideUserAgentType;

    private String provideAppVersion;

    private ServerEnvironmentProvider providesEnvironment;

    private Application provideApplication;

    @Override
    public Builder provideFlowNavigators(List<? extends FlowNavigator> flowNavigators) {
      // checkNotNull throws NullPointerException at once, so a null input fails here rather than
      // later inside a factory; the other five setters follow the same rule.
      this.provideFlowNavigators = Preconditions.checkNotNull(flowNavigators);
      return this;
    }

    @Override
    public Builder provideBaseUrl(String baseUrl) {
      this.provideBaseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }

    @Override
    public Builder provideUserAgentType(String userAgentType) {
      this.provideUserAgentType = Preconditions.checkNotNull(userAgentType);
      return this;
    }

    @Override
    public Builder provideAppVersion(String appVersion) {
      this.provideAppVersion = Preconditions.checkNotNull(appVersion);
      return this;
    }

    @Override
    public Builder providesEnvironment(ServerEnvironmentProvider environment) {
      this.providesEnvironment = Preconditions.checkNotNull(environment);
      return this;
    }

    @Override
    public Builder provideApplication(Application application) {
      this.provideApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public QuataVanCoreComponent build() {
      // Each check throws IllegalStateException naming the type of a field whose setter was never
      // called. The checks run in this order, so when several are missing only the first unset one
      // is reported.
      Preconditions.checkBuilderRequirement(provideFlowNavigators, List.class);
      Preconditions.checkBuilderRequirement(provideBaseUrl, String.class);
      Preconditions.checkBuilderRequirement(provideUserAgentType, String.class);
      Preconditions.checkBuilderRequirement(provideAppVersion, String.class);
      Preconditions.checkBuilderRequirement(providesEnvironment, ServerEnvironmentProvider.class);
      Preconditions.checkBuilderRequirement(provideApplication, Application.class);
      // LoggerModule is created here rather than supplied by the caller, so every component gets
      // its own module instance for the logger binding.
      return new QuataVanCoreComponentImpl(new LoggerModule(), provideFlowNavigators, provideBaseUrl, provideUserAgentType, provideAppVersion, providesEnvironment, provideApplication);
    }
  }

  /**
   * Holds one provider per binding. initialize() assigns every provider field once from the
   * constructor, and only the accessors below read them afterwards.
   */
  private static final class QuataVanCoreComponentImpl implements QuataVanCoreComponent {
    private final QuataVanCoreComponentImpl quataVanCoreComponentImpl = this;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<DataStore<Preferences>> providePreferencesDataStoreProvider;

    private Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    private Provider<AuthenticationPreferencesRepository> authenticationPreferencesRepositoryProvider;

    private Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

    private Provider<AnalyticsHeaderInterceptor> analyticsHeaderInterceptorProvider;

    private Provider<String> provideUserAgentTypeProvider;

    private Provider<String> provideAppVersionProvider;

    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<ErrorResponseHandleInterceptor> errorResponseHandleInterceptorProvider;

    private Provider<Interceptor> getFlipperNetworkPluginProvider;

    /**
     * Scoped client shared by the Apollo provider, the Retrofit provider, provideApolloClient()
     * and provideOkHttp().
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<List<? extends FlowNavigator>> provideFlowNavigatorsProvider;

    private Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

    private Provider<ServerEnvironmentProvider> providesEnvironmentProvider;

    private Provider<ApolloClient> providesApolloClientProvider;

    private Provider<TemperLogger> provideLoggerProvider;

    private Provider<UserDetailMapper> userDetailMapperProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<OnboardingPreferencesRepository> onboardingPreferencesRepositoryProvider;

    private Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

    private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

    private Provider<ApplicationSubmissionDataMapper> applicationSubmissionDataMapperProvider;

    private Provider<AsyncShiftApplicationDataMapper> asyncShiftApplicationDataMapperProvider;

    private Provider<ShiftApplicationRepository> shiftApplicationRepositoryProvider;

    private Provider<ShiftApplicationUseCase> shiftApplicationUseCaseProvider;

    private Provider<FlowManager> flowManagerProvider;

    /**
     * Wrapped in SingleCheck below, so the API object is cached even though the Retrofit provider
     * it depends on is not.
     */
    private Provider<TemperApi> provideTemperApi$quatavan_core_releaseProvider;

    private Provider<Retrofit> provideRetrofitWithGsonProvider;

    private Provider<Cache> providesCacheProvider;

    private Provider<DeeplinkRouter> provideDeeplinkRouterProvider;

    private Provider<RegionSettingsProvider> provideRegionSettingsProvider;

    private Provider<FirebaseRemoteConfigSettingsProvider> provideFirebaseRemoteConfigSettingsProvider;

    private Provider<FirebaseAppConfigDataSource> provideFirebaseAppConfigDataSourceProvider;

    private Provider<TestLabPreferencesRepository> testLabPreferencesRepositoryProvider;

    private Provider<LocalAppConfigDataSource> provideLocalAppConfigDataSourceProvider;

    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<DebugFeatureFlagRepository> provideDebugFeatureFlagRepositoryProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagManagerProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<CompleteProfileUpdatesListener> completeProfileUpdatesListenerProvider;

    /**
     * The three final fields keep raw inputs so the accessors can return them without going
     * through a provider.
     */
    private final String provideBaseUrl;

    private final Application provideApplication;

    private final ServerEnvironmentProvider providesEnvironment;

    /**
     * The three stored fields are assigned first. initialize() then builds the providers from the
     * parameters, not from these fields.
     */
    private QuataVanCoreComponentImpl(LoggerModule loggerModuleParam,
        List<? extends FlowNavigator> provideFlowNavigatorsParam, String provideBaseUrlParam,
        String provideUserAgentTypeParam, String provideAppVersionParam,
        ServerEnvironmentProvider providesEnvironmentParam, Application provideApplicationParam) {
      this.provideBaseUrl = provideBaseUrlParam;
      this.provideApplication = provideApplicationParam;
      this.providesEnvironment = providesEnvironmentParam;
      initialize(loggerModuleParam, provideFlowNavigatorsParam, provideBaseUrlParam, provideUserAgentTypeParam, provideAppVersionParam, providesEnvironmentParam, provideApplicationParam);
    }

    /**
     * Builds a new repository on every call. Each one wraps the single DataStore held by the
     * scoped provider, so separate repository objects still share one store.
     */
    private AuthenticationPreferencesRepository authenticationPreferencesRepository() {
      return new AuthenticationPreferencesRepository(providePreferencesDataStoreProvider.get());
    }

    /**
     * Same pattern as above: a fresh repository per call over the shared DataStore.
     * provideAnalyticsService() uses it.
     */
    private UserPreferencesRepository userPreferencesRepository() {
      return new UserPreferencesRepository(providePreferencesDataStoreProvider.get());
    }

    /**
     * Order matters here. Each line passes provider fields assigned on earlier lines, and a Java
     * field read before its assignment is still null. For example, moving the
     * AuthHeaderInterceptor line above the line that assigns
     * authenticationPreferencesRepositoryProvider would hand its factory a null provider.
     * Factories only capture providers, so no object is built during this method.
     */
    private void initialize(final LoggerModule loggerModuleParam,
        final List<? extends FlowNavigator> provideFlowNavigatorsParam,
        final String provideBaseUrlParam, final String provideUserAgentTypeParam,
        final String provideAppVersionParam, final ServerEnvironmentProvider providesEnvironmentParam,
        final Application provideApplicationParam) {
      // InstanceFactory wraps the caller's object; every get() returns that same Application.
      this.provideApplicationProvider = InstanceFactory.create(provideApplicationParam);
      // DoubleCheck runs the factory on the first get() only and returns the cached result after
      // that, under a lock, so concurrent first calls still see one SharedPreferences.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory.create(provideApplicationProvider));
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(PreferencesModule_ProvidePreferencesDataStoreFactory.create(provideApplicationProvider));
      // Unscoped, so each get() runs the factory again and returns a new interceptor.
      this.networkConnectionInterceptorProvider = NetworkConnectionInterceptor_Factory.create(provideApplicationProvider);
      this.authenticationPreferencesRepositoryProvider = AuthenticationPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      // The header interceptor receives the repository provider, and that provider in turn reads
      // the scoped DataStore, so this chain depends on the DataStore line above.
      this.authHeaderInterceptorProvider = AuthHeaderInterceptor_Factory.create(authenticationPreferencesRepositoryProvider);
      this.analyticsHeaderInterceptorProvider = AnalyticsHeaderInterceptor_Factory.create(provideApplicationProvider);
      this.provideUserAgentTypeProvider = InstanceFactory.create(provideUserAgentTypeParam);
      this.provideAppVersionProvider = InstanceFactory.create(provideAppVersionParam);
      this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(provideUserAgentTypeProvider, provideAppVersionProvider);
      this.errorResponseHandleInterceptorProvider = ErrorResponseHandleInterceptor_Factory.create(provideApplicationProvider);
      this.getFlipperNetworkPluginProvider = DoubleCheck.provider(FlipperModule_GetFlipperNetworkPluginFactory.create(provideApplicationProvider));
      // Receives providers for all the interceptors plus the network plugin. Language and cache
      // interceptors have no dependencies, so their factories are created inline and kept in no
      // field. DoubleCheck means one client per component.
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkConnectionInterceptorProvider, authHeaderInterceptorProvider, analyticsHeaderInterceptorProvider, LanguageHeaderInterceptor_Factory.create(), userAgentInterceptorProvider, CacheInterceptor_Factory.create(), errorResponseHandleInterceptorProvider, getFlipperNetworkPluginProvider));
      this.provideFlowNavigatorsProvider = InstanceFactory.create(provideFlowNavigatorsParam);
      // Scoped, so FlowManager, GetUserProfileUseCase, ShiftApplicationUseCase and
      // provideNavigateNextFlowUseCase() all receive the same instance.
      this.navigateNextFlowUseCaseProvider = DoubleCheck.provider(NavigateNextFlowUseCase_Factory.create());
      this.providesEnvironmentProvider = InstanceFactory.create(providesEnvironmentParam);
      // Not cached here, so each get() calls the module factory again, though every call is given
      // the same scoped OkHttp client.
      this.providesApolloClientProvider = QuataVanApolloModule_ProvidesApolloClientFactory.create(providesEnvironmentProvider, providesOkHttpClientProvider);
      // Uses the LoggerModule created in build(). The scoped logger is shared by the mappers, the
      // Firebase data source and provideLogger().
      this.provideLoggerProvider = DoubleCheck.provider(LoggerModule_ProvideLoggerFactory.create(loggerModuleParam));
      this.userDetailMapperProvider = UserDetailMapper_Factory.create(provideLoggerProvider);
      // The user repository depends on the unscoped Apollo provider and mapper provider; neither
      // is cached at this level.
      this.userRepositoryProvider = UserRepository_Factory.create(providesApolloClientProvider, userDetailMapperProvider);
      this.onboardingPreferencesRepositoryProvider = OnboardingPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      this.userPreferencesRepositoryProvider = UserPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      // Unscoped use case that combines the user repository, the shared navigation use case and
      // two preference repositories backed by the one DataStore.
      this.getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(userRepositoryProvider, navigateNextFlowUseCaseProvider, onboardingPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
      this.applicationSubmissionDataMapperProvider = ApplicationSubmissionDataMapper_Factory.create(provideLoggerProvider);
      this.asyncShiftApplicationDataMapperProvider = AsyncShiftApplicationDataMapper_Factory.create(provideLoggerProvider);
      // Both data mappers share the scoped logger but are themselves created per get() by unscoped
      // factories.
      this.shiftApplicationRepositoryProvider = ShiftApplicationRepository_Factory.create(providesApolloClientProvider, applicationSubmissionDataMapperProvider, asyncShiftApplicationDataMapperProvider);
      this.shiftApplicationUseCaseProvider = ShiftApplicationUseCase_Factory.create(navigateNextFlowUseCaseProvider, shiftApplicationRepositoryProvider);
      // The flow manager is scoped. It receives the caller's navigator list and the providers for
      // the two use cases above, together with the shared navigation use case.
      this.flowManagerProvider = DoubleCheck.provider(FlowManager_Factory.create(provideFlowNavigatorsProvider, navigateNextFlowUseCaseProvider, getUserProfileUseCaseProvider, shiftApplicationUseCaseProvider));
      // Retrofit is unscoped, built from the stored environment and the shared OkHttp client.
      this.provideRetrofitWithGsonProvider = QuataVanApiModule_ProvideRetrofitWithGsonFactory.create(providesEnvironmentProvider, providesOkHttpClientProvider);
      // SingleCheck caches the first result without locking. Concurrent first calls may each run
      // the factory, but after that one cached TemperApi is returned.
      this.provideTemperApi$quatavan_core_releaseProvider = SingleCheck.provider(QuataVanApiModule_ProvideTemperApi$quatavan_core_releaseFactory.create(provideRetrofitWithGsonProvider));
      // Scoped Cache. provideMemoryCache() wraps this single instance, so every MemoryCache it
      // returns shares the same backing Cache.
      this.providesCacheProvider = DoubleCheck.provider(NetworkModule_ProvidesCacheFactory.create());
      this.provideDeeplinkRouterProvider = SingleCheck.provider(DeeplinkModule_ProvideDeeplinkRouterFactory.create());
      // Region settings are read from the Application and cached by SingleCheck after the first
      // get().
      this.provideRegionSettingsProvider = SingleCheck.provider(RegionModule_ProvideRegionSettingsFactory.create(provideApplicationProvider));
      this.provideFirebaseRemoteConfigSettingsProvider = DoubleCheck.provider(FeatureFlagsModule_ProvideFirebaseRemoteConfigSettingsProviderFactory.create());
      // Scoped, so provideDebugFeatureFlagRepositoryProvider and provideFeatureFlagManagerProvider
      // below both receive this same Firebase data source object.
      this.provideFirebaseAppConfigDataSourceProvider = DoubleCheck.provider(FeatureFlagsModule_ProvideFirebaseAppConfigDataSourceFactory.create(provideApplicationProvider, provideFirebaseRemoteConfigSettingsProvider, provideLoggerProvider));
      // Unscoped TestLab repository. The local data source and the debug repository each pull from
      // it, and every instance reads the same DataStore.
      this.testLabPreferencesRepositoryProvider = TestLabPreferencesRepository_Factory.create(providePreferencesDataStoreProvider);
      this.provideLocalAppConfigDataSourceProvider = DoubleCheck.provider(FeatureFlagsModule_ProvideLocalAppConfigDataSourceFactory.create(testLabPreferencesRepositoryProvider));
      // One IO dispatcher per component, shared by the debug repository, the feature flag manager
      // and provideIoDispatcher().
      this.provideIoDispatcherProvider = DoubleCheck.provider(DispatchersModule_ProvideIoDispatcherFactory.create());
      this.provideDebugFeatureFlagRepositoryProvider = DoubleCheck.provider(FeatureFlagsModule_ProvideDebugFeatureFlagRepositoryFactory.create(provideFirebaseAppConfigDataSourceProvider, provideLocalAppConfigDataSourceProvider, testLabPreferencesRepositoryProvider, provideIoDispatcherProvider));
      // The feature flag manager is layered over the shared Firebase source and the shared debug
      // repository, so both the manager and the debug repository see the same instances.
      this.provideFeatureFlagManagerProvider = DoubleCheck.provider(FeatureFlagsModule_ProvideFeatureFlagManagerFactory.create(provideFirebaseAppConfigDataSourceProvider, provideDebugFeatureFlagRepositoryProvider, provideIoDispatcherProvider));
      this.provideResourceProvider = DoubleCheck.provider(ResourceProviderModule_ProvideResourceProviderFactory.create(provideApplicationProvider));
      // Scoped listener with no dependencies; each call to provideProfileUpdatesListener() returns
      // this one object.
      this.completeProfileUpdatesListenerProvider = DoubleCheck.provider(CompleteProfileUpdatesListener_Factory.create());
    }

    @Override
    public String provideBaseUrl() {
      return provideBaseUrl;
    }

    @Override
    public Application providesApplication() {
      return provideApplication;
    }

    @Override
    public ServerEnvironmentProvider providesServerEnvironmentConfig() {
      return providesEnvironment;
    }

    @Override
    public SharedPreferences providePreferences() {
      // The first call creates SharedPreferences through the module factory; every later call
      // returns the cached object.
      return provideSharedPreferencesProvider.get();
    }

    @Override
    public DataStore<Preferences> providePreferencesDataStore() {
      return providePreferencesDataStoreProvider.get();
    }

    @Override
    public ApolloClient provideApolloClient() {
      // Calls the module's static method directly with the stored environment instead of going
      // through providesApolloClientProvider. It does the same work, and each call passes the
      // shared scoped OkHttp client.
      return QuataVanApolloModule_ProvidesApolloClientFactory.providesApolloClient(providesEnvironment, providesOkHttpClientProvider.get());
    }

    @Override
    public FlowManager provideFlowManager() {
      // Returns the scoped FlowManager, created on the first call together with its dependencies
      // from the providers above.
      return flowManagerProvider.get();
    }

    @Override
    public NavigateNextFlowUseCase provideNavigateNextFlowUseCase() {
      // Returns the same navigation use case instance that FlowManager and both use cases were
      // given.
      return navigateNextFlowUseCaseProvider.get();
    }

    @Override
    public TemperApi provideTemperApi() {
      // Returns the TemperApi cached by SingleCheck, which is built from a Retrofit instance over
      // the shared OkHttp client.
      return provideTemperApi$quatavan_core_releaseProvider.get();
    }

    @Override
    public AuthHeaderInterceptor provideAuthHeaderInterceptor() {
      // Builds a new interceptor and a new repository on each call. This object is separate from
      // the interceptor the OkHttp client was built with, but both read the same DataStore.
      return new AuthHeaderInterceptor(authenticationPreferencesRepository());
    }

    @Override
    public OkHttpClient provideOkHttp() {
      // Returns the one scoped client, the same one that Apollo and Retrofit are built on.
      return providesOkHttpClientProvider.get();
    }

    @Override
    public MemoryCache provideMemoryCache() {
      // Builds a new MemoryCache wrapper on each call over the single scoped Cache, so data stored
      // through one wrapper is visible through another.
      return new MemoryCache(providesCacheProvider.get());
    }

    @Override
    public AnalyticsService provideAnalyticsService() {
      // Builds a new AnalyticsService on each call from the stored Application and a fresh
      // UserPreferencesRepository over the shared DataStore.
      return new AnalyticsService(provideApplication, userPreferencesRepository());
    }

    @Override
    public DeeplinkRouter provideDeeplinkRouter() {
      // Returns the router cached by SingleCheck after its first creation.
      return provideDeeplinkRouterProvider.get();
    }

    @Override
    public RegionSettingsProvider providesRegion() {
      // Returns the region settings cached after the first call; they are built from the
      // Application.
      return provideRegionSettingsProvider.get();
    }

    @Override
    public FeatureFlagRepository provideFeatureFlagsRepository() {
      // Returns the scoped feature flag manager, built over the shared Firebase source and the
      // shared debug repository.
      return provideFeatureFlagManagerProvider.get();
    }

    @Override
    public DebugFeatureFlagRepository provideDebugFeatureFlagRepository() {
      // Returns the same debug repository instance that the feature flag manager was built with.
      return provideDebugFeatureFlagRepositoryProvider.get();
    }

    @Override
    public LocalAppConfigDataSource provideLocalFeatureFlagDataSource() {
      // Returns the scoped local data source, which is backed by the TestLab preference
      // repository.
      return provideLocalAppConfigDataSourceProvider.get();
    }

    @Override
    public TemperLogger provideLogger() {
      // Returns the scoped logger created from the builder's LoggerModule.
      return provideLoggerProvider.get();
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // Returns the scoped ResourceProvider, built from the Application on the first call.
      return provideResourceProvider.get();
    }

    @Override
    public CoroutineDispatcher provideIoDispatcher() {
      // Returns the shared IO dispatcher, the same one used by the feature flag repositories.
      return provideIoDispatcherProvider.get();
    }

    @Override
    public CompleteProfileUpdatesListener provideProfileUpdatesListener() {
      // Returns the one scoped listener instance, so every caller that asks for it receives the
      // same object.
      return completeProfileUpdatesListenerProvider.get();
    }
  }
}
