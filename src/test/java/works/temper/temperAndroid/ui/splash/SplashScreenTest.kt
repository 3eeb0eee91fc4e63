package works.temper.temperAndroid.ui.splash

import android.content.Intent
import android.os.Looper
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
import works.temper.quatavan.core.domain.preferences.OnboardingPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.startBackend

/** The older launcher: it loads the region's settings and the web app's files, animates, then opens the host. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @Before
    fun pointAtBackend() {
        runBlocking { OnboardingPreferencesRepository(app.dataStore).setCountrySelectedFlag(true) }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun storesTheWebFilesThenOpensTheHostInPlaceOfItself() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        val webFiles = File(app.filesDir, "web_resources")
        await { webFiles.list()?.size == backend.state.webResources.size }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(HostActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun settingsTheServerCannotGiveShowAToastAndTheSplashStillGoesOn() {
        backend.stop()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

        await { ShadowToast.getTextOfLatestToast() == "Could not load data from the server" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(splash.isFinishing)
    }
}
