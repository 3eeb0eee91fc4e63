package works.temper.temperAndroid

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import works.temper.quatavan.core.data.auth.AuthenticationDataMapper
import works.temper.quatavan.core.data.auth.AuthenticationRepository
import works.temper.quatavan.core.domain.AuthenticateMagicLinkUseCase
import com.github.michaelbull.result.Ok
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.temperAndroid.deeplink.MagicLoginDeeplink
import works.temper.userscreens.ui.getStarted.GetStartedFlowNavigator
import works.temper.userscreens.ui.getStarted.GetStartedNavigator
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordNavigator
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator
import works.temper.userscreens.ui.magiclogin.MagicLoginFlowNavigator
import works.temper.userscreens.ui.welcome.WelcomeFlowNavigator
import works.temper.userscreens.ui.clientLogin.ClientLogInFlowNavigator
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.ScreenViewLogger
import app.component.ComponentSource
import com.google.firebase.FirebaseApp
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import events.NavigationEvent
import kotlinx.coroutines.runBlocking
import works.temper.freeflextestlab.TestLabPreferences
import works.temper.quatavan.core.QuataVanEntryPointAccessors
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.ServerEnvironmentProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import com.apollographql.apollo3.ApolloClient
import okhttp3.OkHttpClient
import app.worker.api.WorkerApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import works.temper.quatavan.core.data.serverEnvironment.RegionSettingsMapper
import works.temper.quatavan.core.data.serverEnvironment.RegionSettingsRepository
import works.temper.quatavan.core.data.user.UserDetailMapper
import works.temper.quatavan.core.data.user.UserRepository
import works.temper.quatavan.core.deeplink.DeeplinkRouter
import works.temper.quatavan.core.di.DaggerQuataVanCoreComponent
import works.temper.quatavan.core.di.ModuleNavigator
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.userscreens.ui.countrySelection.CountrySelectionFlowNavigator
import works.temper.userscreens.ui.education.OnboardingEducationFlowNavigator
import works.temper.userscreens.ui.phonenumber.PhoneNumberFlowNavigator
import works.temper.quatavan.core.di.module.PreferencesModule
import works.temper.quatavan.core.viewmodel.NavigatorFactoryProvider
import works.temper.freeflextestlab.ui.activity.TestLabActivity
import javax.inject.Provider
import works.temper.temperAndroid.di.module.*
import works.temper.quatavan.core.flownavigation.FlowNavigator
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.quatavan.core.domain.InitializeSFMCSdkUseCase
import works.temper.quatavan.core.network.TemperApi
import works.temper.quatavan.core.domain.GetLaunchDestinationUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.RegionSettingsPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.temperAndroid.deeplink.JobPageDeeplink
import works.temper.temperAndroid.deeplink.ResetPasswordDeeplink
import works.temper.temperAndroid.host.HostActivity
import works.temper.temperAndroid.host.HostActivityViewModel
import works.temper.jobpage.navigator.JobPageNavigator
import works.temper.profile.CompleteProfileNavigator
import works.temper.jobapplication.ui.guidanceflownavigators.CyvoZaFlowNavigator
import works.temper.jobapplication.ui.noshowblocked.NoShowBlockedFlowNavigator
import works.temper.regulations.RulesAndRegulationsNavigator
import works.temper.webview.navigator.WebViewNavigator
import works.temper.explore.navigator.ExploreNavigator
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator
import works.temper.quatavan.core.data.checkout.feedback.FeedbackRepository
import com.caltatro.works.substitution.data.SubstituteApplicantProfileRepository
import com.caltatro.works.substitution.data.SubstitutionApiImpl
import com.caltatro.works.substitution.data.SubstitutionRepository
import com.caltatro.works.zenlenia.data.ZenleniaApiImpl
import com.caltatro.works.zenlenia.data.ZenleniaRepository
import session.SessionStore
import works.temper.temperAndroid.utils.AndroidSelectedRegionProvider
import de.jensklingenberg.ktorfit.ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import tracking.DataComponent
import works.temper.shiftdetail.ui.substitution.SubstitutionSharedViewModel
import works.temper.shiftdetail.domain.SubmitFeedbackUseCase
import works.temper.shiftdetail.ui.feedback.ShiftFeedbackViewModel
import works.temper.shiftdetail.ui.checkout.ShiftCheckoutViewModel
import works.temper.shiftdetail.ui.checkout.dispute.CheckoutDisputeNewProposalViewModel_Factory
import works.temper.shiftdetail.ui.checkout.dispute.ShiftCheckoutDisputeViewModel_Factory
import works.temper.shiftdetail.domain.AcceptCheckoutAsWorkerUseCase
import works.temper.shiftdetail.domain.DisputeCheckoutUseCase
import works.temper.shiftdetail.domain.GetCheckoutDetailsUseCase
import works.temper.quatavan.core.data.checkout.CheckoutDetailsRepository
import works.temper.shiftdetail.domain.GetCheckoutExpenseDeductiblesUseCase
import works.temper.shiftdetail.domain.IndicateDirectPaymentChoiceUseCase
import works.temper.shiftdetail.domain.InitiateCheckoutUseCase
import works.temper.quatavan.core.data.checkout.DirectPaymentChoiceRepository
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRepository
import works.temper.quatavan.core.data.client.CheckoutExpenseDeductiblesRepository
import works.temper.jobapplication.ui.payfine.PayFineViewModel
import works.temper.quatavan.core.data.payfine.FineMapper
import works.temper.quatavan.core.data.payfine.PayFineRepository
import works.temper.quatavan.core.data.payfine.PaymentLinkMapper
import works.temper.quatavan.core.domain.GetNoShowFinePaymentLinkUseCase
import works.temper.quatavan.core.domain.GetNoShowFinePaymentStatusUseCase
import works.temper.userscreens.ui.createPassword.CreatePasswordNavigator
import works.temper.userscreens.ui.name.NameInputNavigator
import works.temper.userscreens.ui.address.AddressFlowNavigator
import works.temper.userscreens.ui.tellaDor.TellaDorNavigator
import works.temper.userscreens.ui.userImage.navigator.UserImageNavigator
import works.temper.userscreens.ui.address.AddressFlowNavigator_MembersInjector
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteNavigator
import androidx.lifecycle.createSavedStateHandle
import app.flow.SuspendingSource
import app.logging.TemperAppLogger
import app.tracking.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import shift.application.ShiftApplicationFlow
import works.temper.freeflex.core.domain.GuestApplicationModel
import works.temper.freeflex.core.domain.RemoteConfigInitializer
import works.temper.freeflex.core.domain.AppInitializer
import works.temper.freeflex.core.consents.ConsentManager
import intercom.IntercomIdentifier
import works.temper.quatavan.core.domain.intercom.IntercomManager
import works.temper.quatavan.core.domain.UpdateLoggedInUserDataUseCase
import works.temper.quatavan.core.domain.SendNotificationTokenUseCase
import works.temper.quatavan.core.data.pushToken.NotificationTokenRepository
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.freeflex.core.listeners.alerts.TabAlertDotsRepository
import works.temper.quatavan.core.cache.ShiftCache
import works.temper.quatavan.core.data.shiftapplication.ApplicationSubmissionDataMapper
import works.temper.quatavan.core.data.shiftapplication.AsyncShiftApplicationDataMapper
import works.temper.quatavan.core.data.shiftapplication.ShiftApplicationRepository
import works.temper.quatavan.core.domain.ApplyForShiftUseCase
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.profile.ProfileRepository
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseAppConfigDataSource
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseFeatureFlagSource
import works.temper.quatavan.core.featureflags.datasources.firebase.ReleaseFirebaseRemoteConfigSettingsProvider
import works.temper.quatavan.core.featureflags.repositories.ProductionRemoteConfigRepository
import works.temper.temperAndroid.ui.home.homeContainer.HomeViewModel

/**
 * The app's Application, named in the manifest. It is also the app-wide graph: the host's
 * classes are created here, once each, and handed to the host when it starts.
 */
class TemperApplication : Application(), ComponentSource, GeneratedComponentManager<Any>, QuataVanComponentProvider,
    NavigatorProvider {

    @JvmField
    var appboyInitialized: Boolean = false

    /**
     * The core graph (network clients, preferences, flags, flow navigation), built once at start;
     * the feature components take it through [provideQuataVanCoreComponent].
     */
    val coreComponent: QuataVanCoreComponent by lazy {
        DaggerQuataVanCoreComponent.builder()
            .provideApplication(this)
            .provideAppVersion(packageManager.getPackageInfo(packageName, 0).versionName.orEmpty())
            .provideUserAgentType(USER_AGENT_TYPE)
            .provideBaseUrl(serverEnvironment.baseUrl)
            .providesEnvironment(serverEnvironment)
            .provideFlowNavigators(flowNavigators)
            .build()
    }

    /** The screens the flow manager opens for a flow's next step, first match first. */
    private val flowNavigators: List<FlowNavigator> = listOf(
        CountrySelectionFlowNavigator(), OnboardingEducationFlowNavigator(), NoShowBlockedFlowNavigator(), CyvoZaFlowNavigator(),
        PhoneNumberFlowNavigator(), WelcomeFlowNavigator(), GetStartedFlowNavigator(), MagicLoginFlowNavigator(), ClientLogInFlowNavigator(),
        works.temper.jobapplication.ui.guidanceflownavigators.MissingSiretFlowNavigator(),
        works.temper.jobapplication.ui.vat.entervat.EnterVATFlowNavigator(),
        works.temper.jobapplication.ui.negotiation.NegotiationFlowNavigator(),
        works.temper.jobapplication.ui.vat.vatrequired.VATRequiredFlowNavigator(),
        works.temper.jobapplication.ui.requirement.JobRequirementsFlowNavigator(),
        works.temper.jobapplication.ui.intro.ShiftTypeIntroFlowNavigator(),
        works.temper.jobapplication.ui.agreement.AgreementFlowNavigator(),
        AddressFlowNavigator().also { AddressFlowNavigator_MembersInjector.injectRegionSettingsProvider(it, RegionSettingsProvider.getInstance(this)) },
        works.temper.userscreens.ui.documentVerification.DocumentScannerFlowNavigator(), works.temper.userscreens.ui.tellaDor.TellaDorFlowNavigator(),
        works.temper.userscreens.ui.userImage.navigator.UserImageFlowNavigator(),
        works.temper.userscreens.ui.explanation.QuataVanExplanationNavigator(),
        works.temper.userscreens.ui.termsandconditions.TermsAndConditionsFlowNavigator(),
    )

    override fun provideQuataVanCoreComponent(): QuataVanCoreComponent = coreComponent

    /**
     * The app's navigators for the features' components, by the interface a feature asks for:
     * `NavigatorProviderModule`'s map (its factories where the tree has them); each lookup makes a new one.
     */
    private val moduleNavigators: Map<Class<out ModuleNavigator>, Provider<ModuleNavigator>> = with(NavigatorProviderModule) {
        mapOf(
            works.temper.filters.navigator.FilterNavigator::class.java to Provider(::provideFilterNavigator),
            works.temper.jobapplication.navigator.ShiftApplicationNavigator::class.java to Provider(::provideShiftApplicationNavigator),
            TellaDorNavigator::class.java to NavigatorProviderModule_ProvideTellaDorNavigatorFactory.create(),
            WebViewNavigator::class.java to Provider(::providerWebViewNavigator),
            PlanningShiftsOverviewNavigator::class.java to Provider(::providePlanningShiftsOverviewNavigator),
            works.temper.shiftdetail.navigator.ShiftDetailNavigator::class.java to Provider(::provideShiftDetailNavigator),
            ExploreNavigator::class.java to Provider(::provideElteRenNavigator),
            UserImageNavigator::class.java to Provider(::provideUserImageNavigator),
            works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator::class.java to Provider(::provideOnboardingExitNavigator),
            JobPageNavigator::class.java to Provider(::provideJobPageNavigator),
            AddressAutoCompleteNavigator::class.java to NavigatorProviderModule_ProvideAddressAutoCompleteNavigatorFactory.create(),
            ResetPasswordNavigator::class.java to NavigatorProviderModule_ProvideResetPasswordNavigatorFactory.create(),
            GetStartedNavigator::class.java to NavigatorProviderModule_ProvideGetStartedNavigatorFactory.create(),
            LoginWithPasswordNavigator::class.java to NavigatorProviderModule_ProvideLoginWithPasswordNavigatorFactory.create(),
            CreatePasswordNavigator::class.java to NavigatorProviderModule_ProvideCreatePasswordNavigatorFactory.create(),
            NameInputNavigator::class.java to NavigatorProviderModule_ProvidesNameInputNavigatorFactory.create(),
            CompleteProfileNavigator::class.java to NavigatorProviderModule_ProvideCompleteProfileNavigatorFactory.create(),
            RulesAndRegulationsNavigator::class.java to NavigatorProviderModule_ProvideRulesAndRegulationsNavigatorFactory.create(),
            NoShowNavigator::class.java to NavigatorProviderModule_ProvideNoShowNavigatorFactory.create(),
        )
    }

    /** The core's lookup of a navigator by its interface, on that map. */
    private val navigatorFactoryProvider = NavigatorFactoryProvider(moduleNavigators)

    override fun <T : ModuleNavigator> get(key: Class<T>): T? = navigatorFactoryProvider.get(key)

    /** The app's one preferences DataStore, the same one the core component holds. */
    val dataStore: DataStore<Preferences> by lazy { PreferencesModule.providePreferencesDataStore(this) }

    val logger: TemperLogger get() = coreComponent.provideLogger()

    val analyticsService: AnalyticsService by lazy { coreComponent.provideAnalyticsService() }

    /** The analytics client that the worker's consent opts in or out. */
    val analyticsTracker: works.temper.quatavan.core.analytics.AnalyticsTracker by lazy {
        works.temper.quatavan.core.analytics.AnalyticsTracker(tracking.Category(this, analyticsService.segmentAnalytics, ANALYTICS_TOKEN))
    }

    val screenViewLogger: ScreenViewLogger by lazy { ScreenViewLogger(analyticsService) }

    val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            // The country of the stored region settings, as it changes.
            val storedCountry = dataStore.data
                .mapNotNull { runCatching { RegionSettingsPreferencesRepository(dataStore).getRegionSettingsCache()?.getCountry() }.getOrNull() }
                .distinctUntilChanged()
            HostActivityViewModel(GetLaunchDestinationUseCase(AuthenticationPreferencesRepository(dataStore)), analyticsTracker, storedCountry) {
                // A chosen region's settings load at each start; country selection loads a new one's.
                if (OnboardingPreferencesRepository(dataStore).countrySelected()) {
                    getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS)
                }
            }
        }
        initializer {
            val guestPreferences = GuestUserPreferencesRepository(dataStore)
            val applyForShift = ApplyForShiftUseCase(
                ShiftApplicationRepository(apolloClient, ApplicationSubmissionDataMapper(logger), AsyncShiftApplicationDataMapper(logger)),
                guestPreferences, ShiftCache(coreComponent.provideMemoryCache()), ProfileRepository(temperApi), remoteConfigRepository,
            )
            HomeViewModel(
                remoteConfigRepository, GuestApplicationModel(guestPreferences, applyForShift), guestPreferences,
                TemperAppLogger(logger), screenViewLogger, shiftApplicationFlow, applyForShift,
                AuthRepository(AuthenticationPreferencesRepository(dataStore), apolloClient), homeInitializer,
                AnalyticsTracker(analyticsService), TabAlertDotsRepository(guestPreferences), coreComponent.provideFlowManager(),
                createSavedStateHandle(),
            )
        }
        initializer { ShiftFeedbackViewModel(SubmitFeedbackUseCase(FeedbackRepository(temperApi))) }
        initializer { SubstitutionSharedViewModel(substitutionRepository, DataComponent(analyticsService), createSavedStateHandle()) }
        initializer {
            ShiftCheckoutViewModel(
                coreComponent.providesRegion(),
                GetCheckoutExpenseDeductiblesUseCase(CheckoutExpenseDeductiblesRepository(temperApi)),
                IndicateDirectPaymentChoiceUseCase(DirectPaymentChoiceRepository(temperApi)),
                InitiateCheckoutUseCase(InitiateCheckoutRepository(temperApi)),
                coreComponent.provideFeatureFlagsRepository(), analyticsService,
            )
        }
        initializer {
            val details = CheckoutDetailsRepository(temperApi)
            ShiftCheckoutDisputeViewModel_Factory.newInstance(
                coreComponent.providesRegion(), GetCheckoutDetailsUseCase(details), AcceptCheckoutAsWorkerUseCase(details), DisputeCheckoutUseCase(details), analyticsService,
            )
        }
        initializer {
            CheckoutDisputeNewProposalViewModel_Factory.newInstance(
                GetCheckoutExpenseDeductiblesUseCase(CheckoutExpenseDeductiblesRepository(temperApi)), analyticsService,
            )
        }
        initializer {
            val fines = PayFineRepository(apolloClient, FineMapper(logger), PaymentLinkMapper(logger), serverEnvironment)
            PayFineViewModel(GetNoShowFinePaymentStatusUseCase(fines), GetNoShowFinePaymentLinkUseCase(fines))
        }
    }

    /** Home's start work: the signed-in worker's data, after a login and at each start, then the remote config. */
    private val homeInitializer = object : AppInitializer {
        override suspend fun initialize() {
            try {
                if (AuthenticationPreferencesRepository(dataStore).getAuthToken() != null) updateLoggedInUserData()
            } finally {
                RemoteConfigInitializer(remoteConfigRepository).initialize()
                // The marketing cloud, set up as the splash does: the inbox reads it.
                InitializeSFMCSdkUseCase(this@TemperApplication, RegionSettingsProvider.getInstance(this@TemperApplication))()
            }
        }
    }

    /** The worker to analytics and the support chat, and a push token kept from before login to the server. */
    private val updateLoggedInUserData: UpdateLoggedInUserDataUseCase
        get() = NotificationTokenPreferencesRepository(dataStore).let { tokens ->
            UpdateLoggedInUserDataUseCase(userRepository, analyticsService, tokens, SendNotificationTokenUseCase(tokens, NotificationTokenRepository(temperApi, logger)))
        }

    /** The worker's consents to the data-collecting services (the consent SDK's, then the banner's). */
    val consentManager: ConsentManager by lazy { ConsentManager(Usercentrics.instance.getConsents()) }

    /** The support chat's user: anonymous while its consent is withheld. */
    val intercomManager: IntercomManager by lazy {
        IntercomManager(consentManager, IntercomIdentifier(), UserPreferencesRepository(dataStore), getSharedPreferences(packageName, MODE_PRIVATE), this)
    }

    /** The remote config's flags (Firebase, else the bundled defaults), fetched once when first asked for. */
    val remoteConfigRepository: SuspendingSource by lazy {
        ProductionRemoteConfigRepository(
            FirebaseFeatureFlagSource(FirebaseAppConfigDataSource(this, ReleaseFirebaseRemoteConfigSettingsProvider(), logger)), Dispatchers.IO,
        ).also { CoroutineScope(Dispatchers.IO).launch { it.fetch() } }
    }

    /** The app's one stream of shift application notices, which home shows. */
    val shiftApplicationFlow: ShiftApplicationFlow by lazy { ShiftApplicationFlow() }

    /** The deep links the host follows: a job page, a password reset and a magic login link. */
    val deeplinkRouter: DeeplinkRouter by lazy {
        coreComponent.provideDeeplinkRouter().apply {
            addHandler(
                JobPageDeeplink { activity, jobId ->
                    (activity as HostActivity).handleNavigation(NavigationEvent.OpenJobPage(jobId, null))
                },
                ResetPasswordDeeplink { activity, resetToken, email ->
                    (activity as HostActivity).handleNavigation(NavigationEvent.SetNewPassword(email, resetToken))
                },
                MagicLoginDeeplink { uri -> CoroutineScope(Dispatchers.Main).launch { logInWithMagicLink(uri) } },
            )
        }
    }

    /**
     * A magic link from the mail: logs in with its link id and ends a guest's session as the other
     * logins do, then goes on as a finished onboarding step does: the flow manager opens the server's
     * missing step over the host, or, with none left (the account's id and name kept), the host opens
     * afresh on its launch destination for a stored session (home). A used or expired link is refused.
     */
    private suspend fun logInWithMagicLink(uri: Uri) {
        runCatching {
            AuthenticateMagicLinkUseCase(
                AuthenticationRepository(temperApi, AuthenticationDataMapper(logger)), getSharedPreferences(packageName, MODE_PRIVATE),
                UserPreferencesRepository(dataStore), AuthenticationPreferencesRepository(dataStore),
            )(uri)
            GuestUserPreferencesRepository(dataStore).clearGuestUserPreferences()
        }.onSuccess {
            if (coreComponent.provideFlowManager().nextOnboardingStep() != Ok(true)) {
                startActivity(HostActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }.onFailure {
            Toast.makeText(this, works.temper.userscreens.R.string.magic_link_expired, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Where the app's REST and GraphQL calls go: the Test Lab's server override while the Test Lab
     * is on, else the server of the selected region.
     */
    val serverEnvironment: ServerEnvironmentProvider = object : ServerEnvironmentProvider {
        override val baseUrl: String
            get() {
                val testLab = TestLabPreferences(this@TemperApplication, RegionSettingsProvider.getInstance(this@TemperApplication))
                val overridden = if (testLab.testLabEnabled) runBlocking { testLab.getOverriddenBaseUrl() } else null
                return overridden?.takeIf { it.isNotEmpty() } ?: ServerEnvironment.holder.getInstance(this@TemperApplication).getBaseUrl()
            }
    }

    /** The one HTTP client of the app's server calls, with the core's interceptors (NetworkModule). */
    val okHttpClient: OkHttpClient get() = coreComponent.provideOkHttp()

    /** The GraphQL client: `{baseUrl}graphql` of [serverEnvironment]. */
    val apolloClient: ApolloClient by lazy { coreComponent.provideApolloClient() }

    /** The REST API at [serverEnvironment]'s base URL. */
    val temperApi: TemperApi get() = coreComponent.provideTemperApi()

    /** The Ktor client of the app's Ktorfit APIs, on the app's OkHttp client and its interceptors. */
    val ktorClient: HttpClient by lazy {
        HttpClient(OkHttp) {
            engine { preconfigured = okHttpClient }
            expectSuccess = true
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        }
    }

    /** Substitution requests on the worker's shifts (Ktorfit), at [serverEnvironment]. */
    val substitutionRepository: SubstitutionRepository
        get() = SubstitutionRepository(SubstitutionApiImpl(ktorfit { baseUrl(serverEnvironment.baseUrl); httpClient(ktorClient) }))

    /** The substitute applicants' profiles, their job categories named in the selected region's language. */
    val substituteApplicantProfileRepository: SubstituteApplicantProfileRepository
        get() = SubstituteApplicantProfileRepository(
            SubstitutionApiImpl(ktorfit { baseUrl(serverEnvironment.baseUrl); httpClient(ktorClient) }),
            AndroidSelectedRegionProvider(RegionSettingsProvider.getInstance(this)),
            SessionStore().appContext,
        )

    /** The worker's flexpools (Ktorfit), at [serverEnvironment]. */
    val zenleniaApi: ZenleniaApiImpl
        get() = ZenleniaApiImpl(ktorfit { baseUrl(serverEnvironment.baseUrl); httpClient(ktorClient) })

    /** The worker's flexpools, named in the selected region's language. */
    val zenleniaRepository: ZenleniaRepository
        get() = ZenleniaRepository(
            zenleniaApi,
            AndroidSelectedRegionProvider(RegionSettingsProvider.getInstance(this)),
            SessionStore(),
        )

    /** The worker's REST API at [serverEnvironment]'s base URL, built as `AppComponent.provideRetrofit` builds its Retrofit. */
    val workerApi: WorkerApi
        get() = Retrofit.Builder().baseUrl(serverEnvironment.baseUrl).client(okHttpClient)
            .addConverterFactory(workerJson.asConverterFactory("application/json".toMediaType()))
            .build().create(WorkerApi::class.java)

    val userRepository: UserRepository by lazy { UserRepository(apolloClient, UserDetailMapper(logger)) }

    val getRegionSettingsUseCase: GetRegionSettingsUseCase by lazy {
        GetRegionSettingsUseCase(RegionSettingsRepository(temperApi, RegionSettingsMapper(logger)), RegionSettingsProvider.getInstance(this))
    }

    override fun component(): Any = this

    /** The entry points of the app's singleton component, which Hilt's EntryPointAccessors read. */
    private val singletonEntryPoints = object : GeneratedComponent, QuataVanEntryPointAccessors {
        override fun getSettingsPreferenceStore() = RegionSettingsPreferencesRepository(dataStore)

        override fun countryProvider() = UserPreferencesRepository(dataStore)
    }

    override fun generatedComponent(): Any = singletonEntryPoints

    override fun onCreate() {
        instance = this
        super.onCreate()
        // FirebaseInitProvider (manifest) starts Firebase first on a device; Robolectric creates no manifest providers.
        FirebaseApp.initializeApp(this)
        // The consent SDK, which the host asks whether to show its banner (HostActivity.onCreate).
        Usercentrics.initialize(this, UsercentricsOptions(services = CONSENT_SERVICES))
        // The support chat follows its consent for as long as the app runs.
        CoroutineScope(Dispatchers.Main.immediate).launch { intercomManager.init() }
        coreComponent
        // The feature flags wait for their remote config until it is fetched (or its defaults are taken).
        CoroutineScope(Dispatchers.IO).launch { coreComponent.provideFeatureFlagsRepository().init() }
        // The Test Lab's entry point: a lasting notification that opens it, once notifications are allowed.
        TestLabActivity.createTestLabNotificationEntryPoint(this)
    }

    companion object {
        private const val USER_AGENT_TYPE = "android"

        /** The data-collecting services the worker's consent covers: analytics, support chat, push marketing. */
        private val CONSENT_SERVICES = listOf(HostActivityViewModel.ANALYTICS_SERVICE, "intercom", "marketing-cloud")

        /** The analytics project whose opt-out the client keeps. */
        private const val ANALYTICS_TOKEN = "worker-app"

        /** provideRetrofit's JSON setup (its builder lambda 3, as `LambdaDispatcher` case 3 gives it). */
        private val workerJson = Json {
            ignoreUnknownKeys = true
            isLenient = false
            prettyPrint = true
        }

        lateinit var instance: TemperApplication
            private set

        /** The instance, or null before the application is created. */
        @JvmStatic
        @JvmName("findInstance")
        fun getInstance(): TemperApplication? = if (::instance.isInitialized) instance else null
    }
}
