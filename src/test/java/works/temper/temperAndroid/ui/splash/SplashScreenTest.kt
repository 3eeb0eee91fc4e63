/*
 * Drives the splash activity under Robolectric against a test backend, checking three outcomes:
 * the web files are stored and the host opens as a new task, a failed settings load still ends the
 * splash with a toast, and a notification intent leads through to the job page. Each test builds
 * the activity and polls with await for a condition. It then advances the main looper five seconds
 * so delayed work runs before checking what was started. Before each test the country-selected
 * flag is set in the app's data store.
 */
package works.temper.temperAndroid.ui.splash

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import works.temper.jobpage.ui.JobPageFragment
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.temperAndroid.R
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.startBackend

/**
 * The older launcher: it loads the region's settings and the web app's files, animates, then opens the host,
 * on the screen a push notification it was opened from names.
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    /**
     * Started when the test instance is made, and JUnit makes a new instance per test method, so
     * each test gets its own backend, which stop() shuts down afterwards.
     */
    private val backend = startBackend(app)

    @Before
    fun pointAtBackend() {
        // runBlocking makes the flag be written before any test body builds the activity.
        runBlocking { OnboardingPreferencesRepository(app.dataStore).setCountrySelectedFlag(true) }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun storesTheWebFilesThenOpensTheHostInPlaceOfItself() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        val webFiles = File(app.filesDir, "web_resources")
        // Waits until web_resources holds as many entries as the backend serves; list() returns
        // null while the directory does not exist, which keeps the condition false.
        await { webFiles.list()?.size == backend.state.webResources.size }
        // Advances five seconds of looper time so main-thread work posted with a delay, such as
        // the hand-off to the host, runs before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(HostActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK set means the host starts a fresh task instead of stacking on
        // the splash.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun settingsTheServerCannotGiveShowAToastAndTheSplashStillGoesOn() {
        // Stopping the backend before the activity is built makes the settings request fail from
        // the start.
        backend.stop()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        await { ShadowToast.getTextOfLatestToast() == "Could not load data from the server" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNotificationOpensTheScreenItsPayloadNames() {
        // The region's routes, as an earlier start stored them.
        runBlocking { app.getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS) }
        // What the messaging library opens for a notification with this click_action: its data as extras.
        val tap = Intent("works.temper.temperAndroid.OPEN_NOTIFICATION").setPackage(app.packageName)
            .putExtra("route", "contractors.job").putExtra("job", "j1")
        // Checks that the manifest routes the notification action to the splash, so this intent
        // reaches the same activity a tap would.
        assertEquals(SplashScreenActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, tap).setup().get()
        // The provider returns the view model instance the activity holds; a non-null region
        // settings state means the settings load finished.
        await { ViewModelProvider(splash)[SplashScreenViewModel::class.java].regionSettingsState.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // Robolectric does not launch the started intent itself, so it is fed, with its route
        // extras, into a new host activity.
        val host = Robolectric.buildActivity(HostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Navigation places destinations in the nav host's child fragment manager, so the job page
        // is looked for there.
        await { host.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.any { it is JobPageFragment } }
    }
}
