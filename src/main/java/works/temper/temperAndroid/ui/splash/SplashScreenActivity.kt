/*
 * Shows the launch screen full screen and plays an animation after a one-second delay; the
 * animation's end callback opens the home screen. While the animation runs, the view model loads
 * region settings and web resources, and a failed region load shows a toast. If the launch intent
 * carries extras, a coroutine hands them, with the user id and the selected region's routes, to
 * the notification model. On navigation, the home intent takes its data from that model's
 * takeDeepLink.
 */
package works.temper.temperAndroid.ui.splash

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.analytics.AnalyticsService
import works.temper.quatavan.core.data.Status
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.network.exceptions.ConnectionException
import works.temper.localisation.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.databinding.ActivitySplashBinding
import works.temper.temperAndroid.di.inject
import works.temper.temperAndroid.firebase.NotificationActionsModel
import works.temper.temperAndroid.ui.home.homeContainer.HomeActivity
import works.temper.temperAndroid.utils.InternalActivityUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenActivity : AppCompatActivity() {

    @Inject
    internal lateinit var regionSettingsProvider: RegionSettingsProvider

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsService: AnalyticsService

    private val viewModel by viewModels<SplashScreenViewModel> { viewModelFactory }

    private lateinit var viewBinding: ActivitySplashBinding

    private lateinit var splashScreenAnimation: SplashScreenAnimation

    /**
     * The animation's end callback opens the home screen only while this is true.
     */
    private var isCorrectAppVersion = true

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Hide the system splash screen view as soon as it exits
            splashScreen.setOnExitAnimationListener { it.visibility = View.GONE }
        }

        // Fields are injected before super.onCreate, so they are already set when the later steps
        // in this method read them.
        inject(this)
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Content is drawn behind the system bars; with hideSystemBars this makes the splash full
        // screen.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        hideSystemBars()

        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Once the analytics integration under that key is ready, the application-wide flag is
        // set.
        analyticsService.segmentAnalytics.onIntegrationReady<Any>("Appboy") {
            TemperApplication.instance.appboyInitialized = true
        }

        if (intent.extras != null) {
            // The payload is handled off the main flow of onCreate, and the lifecycle scope
            // cancels it if the activity is destroyed first.
            lifecycleScope.launch {
                NotificationActionsModel.handleCustomNotificationPayload(
                    userPreferencesRepository.getUserId(),
                    regionSettingsProvider.getSelectedRegionSettings().routes,
                    intent.extras
                )
            }
        }

        splashScreenAnimation =
            SplashScreenAnimation(this, viewBinding, { if (isCorrectAppVersion && !isFinishing && !isDestroyed) navigate() })

        startAnimation()

        checkRegionSettings()

        viewModel.getWebResources()
    }

    private fun startAnimation() {
        lifecycleScope.launch {
            // If the activity is destroyed during this one-second wait, the lifecycle scope
            // cancels the coroutine and the animation never starts.
            delay(1000)
            splashScreenAnimation.start()
        }

    }

    private fun checkRegionSettings() {
        viewModel.getRegionSettings()
        // Only ERROR states are handled; a ConnectionException in the data gives the no-internet
        // message, and any other error gives the no-data message.
        viewModel.regionSettingsState.observe(this) {
            if (it.status == Status.ERROR) {
                if (it.data is ConnectionException) {
                    Toast.makeText(this, getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, getString(R.string.error_no_data_from_api), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun navigate() {
        // A notification's screen opens over the host's first one.
        InternalActivityUtils.startActivityWithFinish(applicationContext, HomeActivity.createIntent(applicationContext).setData(NotificationActionsModel.takeDeepLink()))
        // The fade pair replaces the default transition into the home screen.
        overridePendingTransition(
            works.temper.designsystem.R.anim.fade_in,
            works.temper.designsystem.R.anim.fade_out
        )
        // Finishing removes the splash, so pressing back on the home screen does not return here.
        finish()
    }

    private fun hideSystemBars() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightNavigationBars = true
            // Hidden bars can be shown for a moment with a swipe and then hide again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Only the status bar is hidden; the navigation bar stays visible with the light
            // appearance set above.
            hide(WindowInsetsCompat.Type.statusBars())
        }
    }
}
