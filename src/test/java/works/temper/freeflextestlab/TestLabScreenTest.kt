/*
 * Drives the Test Lab end to end under Robolectric. Once notifications are allowed, the app's
 * start posts a notification whose content intent opens TestLabActivity. That activity's one
 * fragment holds the configuration switch, an environment spinner, a base URL field and a list of
 * flag rows. The first test turns the test configuration on, picks the custom environment and
 * types a URL, and checks that the application's server environment follows. It then flips one
 * flag row and builds the debug flag repository from FeatureFlagsModule to see the override take
 * effect. The second test checks that the restart button appears only after a change.
 */
package works.temper.freeflextestlab

import android.Manifest
import android.app.NotificationManager
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import works.temper.freeflextestlab.ui.TestLabBottomSheetFragment
import works.temper.freeflextestlab.ui.activity.TestLabActivity
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule
import works.temper.quatavan.core.featureflags.flags.FeatureFlag
import works.temper.temperAndroid.TemperApplication

/** The Test Lab, opened from the app's notification, switches the server the app calls and overrides its feature flags. */
@RunWith(RobolectricTestRunner::class)
class TestLabScreenTest {

    /**
     * Robolectric's application instance; the cast fails unless the running application is a
     * TemperApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as TemperApplication

    init {
        // Runs in the constructor, so before every test body, because JUnit makes a fresh instance
        // for each test method.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @Test
    fun switchesTheServerEnvironmentAndOverridesFlags() {
        // Remembered before anything changes, so the end of the test can check that switching the
        // test configuration off restores it.
        val regionServer = app.serverEnvironment.baseUrl
        // Reads the same DataStore the Test Lab screen writes to, so the test can see the screen's
        // writes.
        val testLab = TestLabPreferencesRepository(app.dataStore)
        // The app posts the Test Lab's notification at its start once notifications are allowed; a tap opens it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric created the application before the notification permission was granted, so
        // onCreate runs again here to post the notification.
        app.onCreate()
        // single() fails the test if no notification, or more than one, was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped by the PendingIntent, which is what a tap would start.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(TestLabActivity::class.java.name, opened.component?.className)
        // Starting the activity with that very intent reproduces the tap; setup() takes it through
        // create, start and resume and makes it visible.
        Robolectric.buildActivity(TestLabActivity::class.java, opened).setup().get().let { activity ->
            ShadowLooper.idleMainLooper()
            // The activity must hold exactly one fragment, the sheet; the idle just above lets its
            // transaction run first.
            val sheet = activity.supportFragmentManager.fragments.single().requireView()

            sheet.requireViewById<SwitchMaterial>(R.id.useTestConfigurationSwitch).isChecked = true
            val environments = activity.resources.getStringArray(R.array.server_env_array)
            // The index is looked up by label, so the test does not depend on the array's order;
            // indexOf gives -1 if the label is missing.
            sheet.requireViewById<Spinner>(R.id.environmentSpinner).setSelection(environments.indexOf("Custom"))
            // Lets the spinner's selection callback, delivered through the main looper, run before
            // the URL field is edited.
            ShadowLooper.idleMainLooper()
            sheet.requireViewById<TextView>(R.id.baseUrlEditText).text = "http://127.0.0.1:8999/"
            // Checked with no idle in between, so the field's change must reach the server
            // environment synchronously.
            assertEquals("http://127.0.0.1:8999/", app.serverEnvironment.baseUrl)

            sheet.requireViewById<SwitchMaterial>(R.id.switchOverride).isChecked = true
            val flags = sheet.requireViewById<RecyclerView>(R.id.feature_flags_recycler_view)
            // The list fills only after the override switch is on, so its first rows are awaited.
            await { flags.adapter!!.itemCount > 0 }
            // A Robolectric RecyclerView has no children until it is measured and laid out; 1000
            // by 2000 px leaves room for at least the first row.
            flags.measure(0, 0)
            flags.layout(0, 0, 1000, 2000)
            // The cast assumes a row's root is a switch whose text is the flag key, which the flag
            // object below relies on.
            val row = flags.getChildAt(0) as SwitchMaterial
            row.isChecked = !row.isChecked
            // Waits until the should-override preference, written by the switch a few lines up,
            // reads true.
            await { runBlocking { testLab.getShouldOverridePreferences() } }

            val local = FeatureFlagsModule.provideLocalAppConfigDataSource(testLab)
            val firebase = FeatureFlagsModule.provideFirebaseAppConfigDataSource(
                app, FeatureFlagsModule.provideFirebaseRemoteConfigSettingsProvider(), app.logger,
            )
            // Builds the repository from the remote config source, the local overrides and the
            // Test Lab preferences.
            val repository = FeatureFlagsModule.provideDebugFeatureFlagRepository(firebase, local, testLab, kotlinx.coroutines.Dispatchers.IO)
            // A throwaway flag whose key is the row's label, so isEnabled looks up the value just
            // toggled.
            val flag = object : FeatureFlag { override val key = row.text.toString() }
            // The local source reads the overrides once, at init: the row's own write lands first.
            await { runBlocking { testLab.getFeatureFlagValueForKey(booleanPreferencesKey(flag.key)) } == row.isChecked }
            // init runs only after the await above; if it ran sooner, the local source would miss
            // the toggle.
            runBlocking { repository.init() }
            await { runBlocking { repository.isEnabled(flag) } == row.isChecked }

            sheet.requireViewById<SwitchMaterial>(R.id.useTestConfigurationSwitch).isChecked = false
            // Switching the test configuration off restores the region's server at once, with no
            // restart.
            assertEquals(regionServer, app.serverEnvironment.baseUrl)
        }
    }

    @Test
    fun aChangedSettingOffersTheRestart() {
        // Opened without the notification's intent; the sheet still shows.
        val activity = Robolectric.buildActivity(TestLabActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The cast gives direct access to the sheet's view binding.
        val sheet = activity.supportFragmentManager.fragments.single() as TestLabBottomSheetFragment
        // Only a change needs the restart.
        assertFalse(sheet.viewBinding.btnRestartApp.isVisible)
        sheet.viewBinding.useTestConfigurationSwitch.isChecked = true
        assertTrue(sheet.viewBinding.btnRestartApp.isVisible)
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper before each
     * check so posted work runs; it throws if the condition never holds.
     */
    private fun await(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
