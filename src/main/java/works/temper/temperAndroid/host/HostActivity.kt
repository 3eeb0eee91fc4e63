/*
 * Hosts the app's navigation graph and drives it from HostActivityViewModel. onCreate sets up the
 * splash screen, the in-app update handler, the inflated views and the flow manager, then collects
 * the view model's startup, state, navigation, deep-link and consent flows while the activity is
 * started. Deep links are read from the launch intent and from onNewIntent by parseDeepLink and
 * handed to the view model. handleNavigation takes a DeepLink and either lets the application's
 * router handle it or resolves it into a NavigationEvent. The NavigationEvent overload turns each
 * event into a move on the nav_host controller.
 */
package works.temper.temperAndroid.host

import viewbindings.PhoneNumberInputBinding
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import works.temper.quatavan.core.featureflags.datasources.AppConfig
import app.host.BaseHostActivity
import app.host.HostAction
import app.host.HostStartupSignal
import app.host.ScreenViewTracker
import app.host.StateCollector
import androidx.core.view.WindowCompat
import app.profile.ui.BackPressedHandler
import app.splash.SplashAnimationTask
import app.task.util.AppUpdatesHandlerFactory
import app.task.util.SplashKeepOnScreenCondition
import app.ui.content.ScreenContent
import androidx.activity.addCallback
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import callbacks.FailureCallback
import links.DeepLink
import links.DeepLinkParser
import splashanimation.SplashAnimationEndListener
import app.http.ViewLookup
import com.google.android.material.snackbar.Snackbar
import com.lokalise.sdk.LokaliseContextWrapper
import com.usercentrics.sdk.Usercentrics
import app.navigation.DocumentsVerificationNavigation
import app.navigation.HomeDestination
import app.navigation.JobPageNavigation
import app.navigation.SetNewPasswordNavigation
import app.navigation.ShiftDetailsNavigation
import app.navigation.ShiftsNavigation
import app.navigation.WebViewNavigation
import app.navigation.navigateTo
import app.navigation.navigateToTarget
import androidx.navigation.findNavController
import events.Event
import events.NavigationEvent
import app.logging.TemperAppLogger
import works.temper.freeflex.core.domain.auth.AuthRepository
import works.temper.freeflex.core.domain.deeplinks.GetDeepLinkUseCase
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.userscreens.di.UserScreensGraph
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import works.temper.userscreens.ui.base.closeFlowScreens
import works.temper.quatavan.core.flownavigation.CompletedFlowEvent
import mappers.ShiftResultNotifications
import works.temper.quatavan.core.domain.ApplyForShiftUseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import snackbars.SnackbarUtils
import work.temper.navigation.params.DocumentsVerificationParams
import work.temper.navigation.params.DocumentsVerificationScreenMode
import work.temper.navigation.params.HomeParams
import work.temper.navigation.params.JobPageParams
import work.temper.navigation.params.SetNewPasswordParams
import work.temper.navigation.params.ShiftDetailsParams
import work.temper.navigation.params.WebViewParams
import works.temper.designsystem.xml.error.ErrorStateWidget
import works.temper.designsystem.xml.splash.SplashView
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.ui.home.homeContainer.AppUpdatesHandler

/**
 * Implements SnackBarProvider, so screens inside the nav host can show snackbars through
 * showSnackBar.
 */
class HostActivity: BaseHostActivity(), works.temper.quatavan.core.util.SnackBarProvider {

    @Inject lateinit var appConfig: AppConfig
    /**
     * Supplies the preferences, tracker and logger that the update handler is built with in
     * onCreate.
     */
    @Inject lateinit var appUpdatesHandlerFactory: AppUpdatesHandlerFactory

    /**
     * Built in onCreate before setContentView and then registered as a lifecycle observer.
     */
    lateinit var appUpdatesHandler: AppUpdatesHandler

    /**
     * Assigned only once the layout is inflated in onCreate; reading it earlier, including from
     * the update-downloaded callback, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PhoneNumberInputBinding

    /**
     * The viewModels delegate creates this lazily, so the same instance outlives configuration
     * changes and is shared by every collector below.
     */
    val viewModel: HostActivityViewModel by viewModels()

    /**
     * Wrapping the base context before passing it to super means the activity's resources resolve
     * through the Lokalise wrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed and given its keep-on-screen condition before
        // super.onCreate and setContentView, so it is in place before any content is drawn.
        // Installs the platform splash from API 31 and the compat one below it.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(SplashKeepOnScreenCondition(this, 8))
        super.onCreate(savedInstanceState)

        val factory = appUpdatesHandlerFactory
        val registry = activityResultRegistry
        val context = applicationContext
        // The update manager is created once and shared process-wide
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        // The downloaded-update callback shows an indefinite snackbar on the binding root, which
        // must be assigned by the time it fires. Cancelling an immediate update calls
        // finishAffinity, which closes this activity and those below it in the task. A null
        // version name is passed as an empty string.
        appUpdatesHandler = AppUpdatesHandler(
            registry = registry,
            appUpdateManager = appUpdateManager,
            onUpdateDownloaded = {
                val snackbar = SnackbarUtils.make(
                    view = binding.root,
                    message = resources.getString(2132017934),
                    contentDescription = resources.getString(2132017933),
                    iconImage = null,
                    context = resources.getString(2132017932),
                    action = HostAction(this, 1),
                    duration = Snackbar.LENGTH_INDEFINITE
                )
                snackbar.show()
            },
            onImmediateUpdateCancelled = {
                finishAffinity()
            },
            dataStore = factory.preferences,
            analyticsService = factory.tracker,
            currentAppVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
            logger = factory.logger
        )
        lifecycle.addObserver(appUpdatesHandler)

        // Inflating with no parent and attachToRoot false returns the layout's root, which the
        // binding casts to FrameLayout. Each required child that is missing throws a
        // NullPointerException naming its resource.
        val view = layoutInflater.inflate(2131558431, null, false)
        val navHostContainer = ViewLookup.findChildViewById(view, R.id.nav_host) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host))
        val errorWidget = ViewLookup.findChildViewById(view, 2131362332) as ErrorStateWidget?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362332))
        val composeView = ViewLookup.findChildViewById(view, 2131362769) as ComposeView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362769))
        val splashView = ViewLookup.findChildViewById(view, 2131363290) as SplashView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363290))
        binding = PhoneNumberInputBinding(view as FrameLayout, navHostContainer, errorWidget, composeView, splashView, 5)
        setContentView(binding.root)
        // The flows' next steps (onboarding, a shift application) open over the host's screens;
        // a finished onboarding (the ID check passed) or application leaves them for home, which
        // takes the application's notice (the shifts applied for, and those blocked).
        val flowManager = (application as TemperApplication).coreComponent.provideFlowManager()
        flowManager.attachActivity(this, R.id.nav_host)
        // A job application first emits its mapped result on the application's shift flow with
        // tryEmit, which does not suspend and whose result is ignored. It then falls through like
        // onboarding does, while any other completed flow returns before the flow screens are
        // closed.
        flowManager.completedFlows.observe(this) { event ->
            if (event is CompletedFlowEvent.JobApplication) {
                (application as TemperApplication).shiftApplicationFlow.events.tryEmit(
                    ShiftResultNotifications.from(ApplyForShiftUseCase.mapResponse(event.application))
                )
            } else if (event != CompletedFlowEvent.Onboarding) return@observe
            supportFragmentManager.closeFlowScreens()
            // The home destination is given no mode here.
            findNavController(R.id.nav_host).navigateToTarget(HomeDestination(HomeParams(null)), R.id.home, true)
        }

        // A null bundle means a fresh start, and only then is the splash animation played and the
        // view model started with the launch link. A recreation instead asks the view model to
        // restore, sets startupState to HostStartupSignal, reprocesses the intent's link and
        // collects loadingCompleted while started.
        if (savedInstanceState == null) {
            binding.splashScreenView.onAnimationEndListener = SplashAnimationEndListener(this)
            binding.splashScreenView.post(SplashAnimationTask(binding.splashScreenView, 1))
            viewModel.startWithDeepLink(parseDeepLink(intent))
        } else {
            val model = viewModel
            val deepLink = parseDeepLink(intent)
            model.restoreRequests.tryEmit(Unit)
            model.startupState.value = HostStartupSignal
            model.processDeepLink(deepLink)
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadingCompleted.collect(StateCollector(this@HostActivity, 1))
                }
            }
        }

        // Each collector runs in its own coroutine under repeatOnLifecycle(STARTED): it is
        // cancelled when the activity stops and relaunched on the next start, so nothing is
        // collected while the activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(StateCollector(this@HostActivity, 3))
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigation.collect(StateCollector(this@HostActivity, 2))
            }
        }

        // Binding the callback to this activity as lifecycle owner ties its registration to the
        // activity's lifecycle, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressedHandler(this, 4))

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deepLinks.collect(StateCollector(this@HostActivity, 0))
            }
        }

        Usercentrics.isReady(ConsentReadyCallback(this, 1), FailureCallback(9))

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.displayConsent.collect(DisplayConsentCollector(this@HostActivity, 0))
            }
        }

        binding.errorStateWidget.setRetryAction(HostAction(this, 0))

        // The maintenance view is a Compose view inside the XML layout, and its content is set
        // once here.
        binding.maintenanceScreenView.setContent {
            ScreenContent()
        }

        // With decor fitting turned off, content draws behind the system bars, so views must apply
        // window insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The cast fails if nav_host holds no NavHostFragment; after that, each destination change
        // is passed to ScreenViewTracker.
        val hostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        hostFragment.navController.addOnDestinationChangedListener(ScreenViewTracker(this))
    }

    /**
     * setIntent is not called, so intent still returns the one that launched the activity, and a
     * recreation reparses that original link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.processDeepLink(parseDeepLink(intent))
    }

    /**
     * Hands a deep link to the app's deep-link router, whose handlers turn it into a navigation.
     * One no handler takes opens the destination of the event [GetDeepLinkUseCase] reads from it;
     * a null link, or one it reads no event from, does nothing.
     */
    fun handleNavigation(deepLink: DeepLink?) {
        if (deepLink == null) return
        val app = application as TemperApplication
        // The router is given the link as a Uri built from its string form.
        if (app.deeplinkRouter.execute(this, Uri.parse(deepLink.toString()))) return
        // The resolving runs in lifecycleScope, so it finishes after this method returns and is
        // dropped if the activity is destroyed first.
        lifecycleScope.launch {
            // A new use case is built on every call from the application's region settings,
            // logger, auth repository and onboarding-step use case, and is then invoked with the
            // link.
            val event = GetDeepLinkUseCase(
                RegionSettingsProvider.getInstance(app), TemperAppLogger(app.logger),
                AuthRepository(AuthenticationPreferencesRepository(app.dataStore), app.apolloClient),
                UserScreensGraph.get(app).missingOnboardingStepUseCase(),
            )(deepLink)
            // The when yields a NavigationEvent or null, so this calls the NavigationEvent
            // overload, not this method again.
            handleNavigation(
                when (event) {
                    Event.OpenDashboard -> NavigationEvent.OpenDashboard
                    is Event.OpenMultipleShiftsScreen -> NavigationEvent.BeginShiftApplication(event.jobId, event.shiftIds)
                    is Event.OpenCheckoutModel -> NavigationEvent.OpenShiftDetails(event.matchId, event.shiftId)
                    is Event.OpenAvailableInsurancesScreen -> NavigationEvent.OpenJobPage(event.jobId, null)
                    is Event.OpenCRM -> NavigationEvent.OpenWebView(app.serverEnvironment.baseUrl + event.path.removePrefix("/"))
                    is Event.OpenPasswordResetScreen -> NavigationEvent.SetNewPassword(event.email, event.resetToken)
                    // The profile, the login prompt and the agency's onboarding have no host destination.
                    else -> null
                }
            )
        }
    }

    /** The older home's tab switch (its bottom navigation's item id): its Discover item is Explore. */
    fun changeTabSelection(itemId: Int) {
        // Any other item id is ignored.
        if (itemId == R.id.navigation_discover) handleNavigation(NavigationEvent.OpenExplore)
    }

    /**
     * Dashboard, explore and a shift application go to home with the matching mode through
     * navigateTo. Every other destination uses navigateToTarget with its destination id and
     * shouldNavigate set to true. A null event does nothing.
     */
    fun handleNavigation(navigation: NavigationEvent?) {
        when (navigation) {
            NavigationEvent.OpenDashboard -> findNavController(R.id.nav_host).navigateTo(
                HomeDestination(HomeParams(HomeParams.Mode.OpenDashboard))
            )
            NavigationEvent.OpenExplore -> findNavController(R.id.nav_host).navigateTo(
                HomeDestination(HomeParams(HomeParams.Mode.OpenExplore))
            )
            NavigationEvent.OpenShifts -> findNavController(R.id.nav_host).navigateToTarget(
                destination = ShiftsNavigation,
                targetDestinationId = R.id.shifts,
                shouldNavigate = true,
            )

            is NavigationEvent.OpenJobPage -> findNavController(R.id.nav_host).navigateToTarget(
                destination = JobPageNavigation(
                    params = JobPageParams(
                        navigation.jobId,
                        navigation.matchId,
                    ),
                ),
                targetDestinationId = R.id.jobPage,
                shouldNavigate = true,
            )
            is NavigationEvent.SetNewPassword -> findNavController(R.id.nav_host).navigateToTarget(
                destination = SetNewPasswordNavigation(
                    SetNewPasswordParams(
                        email = navigation.email,
                        resetToken = navigation.resetToken,
                    )
                ),
                targetDestinationId = 2131363206,
                shouldNavigate = true,
            )
            is NavigationEvent.BeginShiftApplication -> findNavController(R.id.nav_host).navigateTo(
                HomeDestination(
                    params = HomeParams(
                        mode = HomeParams.Mode.BeginShiftApplication(
                            jobId = navigation.jobId,
                            shiftIds = navigation.shiftIds,
                            negotiate = navigation.negotiate,
                        )
                    ),
                )
            )
            is NavigationEvent.OpenShiftDetails -> findNavController(R.id.nav_host).navigateToTarget(
                destination = ShiftDetailsNavigation(
                    params = ShiftDetailsParams(
                        matchId = navigation.matchId,
                        shiftId = navigation.shiftId,
                    ),
                ),
                targetDestinationId = R.id.shiftDetails,
                shouldNavigate = true,
            )
            NavigationEvent.OpenEligibilityCheck -> findNavController(R.id.nav_host).navigateToTarget(
                destination = DocumentsVerificationNavigation(
                    params = DocumentsVerificationParams(
                        mode = DocumentsVerificationScreenMode.IN_CHECK_ELIGIBILITY,
                    ),
                ),
                targetDestinationId = R.id.doc_verification,
                shouldNavigate = true,
            )
            is NavigationEvent.OpenWebView -> findNavController(R.id.nav_host).navigateToTarget(
                destination = WebViewNavigation(
                    params = WebViewParams(
                        title = navigation.url,
                        loadType = WebViewParams.LoadType.Url(navigation.url),
                    ),
                ),
                targetDestinationId = R.id.web_view,
                shouldNavigate = true,
            )
            null -> Unit
        }
    }

    /** The snackbar a screen shows over the host (an application step's success). */
    override fun showSnackBar(
        message: String?,
        title: String?,
        iconRes: Int?,
        anchorToNavBar: Boolean,
        buttonText: String?,
        buttonClickListener: (() -> Unit)?,
    ) {
        // The snackbar is anchored to the nav_host view, and the !! throws if that view is absent.
        // A null title or message shows as an empty string, and the snackbar lasts
        // Snackbar.LENGTH_LONG.
        works.temper.designsystem.xml.snackbar.TemperSnackbar.make(
            findViewById<android.view.View>(R.id.nav_host)!!, title.orEmpty(), message.orEmpty(), iconRes, buttonText, buttonClickListener,
            com.google.android.material.snackbar.Snackbar.LENGTH_LONG,
        ).show()
    }

    companion object {

        /** Opens the app's host (the older generation's `HomeActivity.createIntent`). */
        fun createIntent(context: Context): Intent = Intent(context, HostActivity::class.java)

        /**
         * Returns null when the intent is null, was launched from history or has no data, or when
         * parsing its data throws IllegalArgumentException; other exceptions reach the caller. For
         * example, reopening the app from recents with an old link intent gives null, so that link
         * is not replayed.
         */
        fun parseDeepLink(intent: Intent?): DeepLink? =
            intent?.let {
                // Masking the flags with FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and comparing the
                // result to it tests that one bit, whatever other flags are set.
                if (it.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
                    return@let null // Ignore deep link if app started from history
                }
                it.data?.toString()?.let { data ->
                    try {
                        // A new parser is made for each intent: parse is given the data string and
                        // build produces the DeepLink.
                        DeepLinkParser().apply {
                            parse(null, data)
                        }.build()
                    } catch (_: IllegalArgumentException) {
                        null // Deep link could not be parsed
                    }
                }
            }
    }
}
