/*
 * Builds the flag objects with FeatureFlagsModule's provider functions, as the app's graph would,
 * and checks what isEnabled returns. The production manager wraps the debug repository. The debug
 * repository combines the Remote Config source, a local source backed by the Test Lab preferences,
 * and the Test Lab store itself. Each test calls init and then drains the main looper before
 * reading any flag. Remote Config delivers its results on the main looper, and the reads below
 * rely on that order.
 */
package works.temper.quatavan.core.featureflags

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import works.temper.quatavan.core.domain.preferences.TestLabPreferencesRepository
import works.temper.quatavan.core.featureflags.di.FeatureFlagsModule
import works.temper.quatavan.core.featureflags.flags.FeatureFlag
import works.temper.quatavan.core.featureflags.flags.NoShowDisputeFeatureFlag
import works.temper.quatavan.core.logging.DebugTemperLogger

/** Flag values: the in-app defaults when Remote Config can't be reached, and Test Lab overrides. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One Remote Config data source for the whole instance. Its settings come from the module's
     * provider, and its logging goes to DebugTemperLogger.
     */
    private val firebase = FeatureFlagsModule.provideFirebaseAppConfigDataSource(
        app, FeatureFlagsModule.provideFirebaseRemoteConfigSettingsProvider(), DebugTemperLogger(),
    )
    /**
     * Test Lab values live in a DataStore file under the rule's temporary folder, so each test
     * starts with none saved.
     */
    private val testLab = TestLabPreferencesRepository(
        PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "flags.preferences_pb") }),
    )
    /**
     * A flag that the production test expects to read as off. The override test uses it to show
     * when a saved Test Lab value counts.
     */
    private val inbox = object : FeatureFlag {
        override val key = "android_feature_20240304_inbox"
    }

    /** Remote Config answers on the main thread, as in the app, where init runs in a view model's scope. */
    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun productionReadsTheDefaultsAndUnknownFlagsAreOff() = runBlocking {
        val local = FeatureFlagsModule.provideLocalAppConfigDataSource(testLab)
        val repository = FeatureFlagsModule.provideFeatureFlagManager(
            firebase,
            FeatureFlagsModule.provideDebugFeatureFlagRepository(firebase, local, testLab, Dispatchers.IO),
            Dispatchers.IO,
        )
        // init starts the fetch, and idling the main looper lets its result arrive before the
        // flags are read.
        repository.init()
        idleMainLooper()
        // This flag reads as on from the in-app defaults.
        assertTrue(repository.isEnabled(NoShowDisputeFeatureFlag))
        assertFalse(repository.isEnabled(inbox))
        // A key with no value anywhere falls back to off rather than failing.
        assertFalse(repository.isEnabled(object : FeatureFlag { override val key = "unknown" }))
    }

    @Test
    fun testLabOverrideReplacesRemoteValuesOnlyWhileSwitchedOn() = runBlocking {
        // The value is saved before the local source and debug repository are built, so they find
        // it at init.
        testLab.saveFeatureFlagValue(booleanPreferencesKey(inbox.key), true)
        val local = FeatureFlagsModule.provideLocalAppConfigDataSource(testLab)
        val debug = FeatureFlagsModule.provideDebugFeatureFlagRepository(firebase, local, testLab, Dispatchers.IO)
        debug.init()
        idleMainLooper()

        // A saved Test Lab value alone changes nothing. While overrides are off, the
        // non-overridden value (off) wins.
        assertFalse(debug.isEnabled(inbox))
        debug.setOverrideRemoteValues(true)
        assertTrue(debug.isEnabled(inbox))
        // Switching overrides off again brings back the non-overridden value. The saved value
        // stays stored but is ignored.
        debug.setOverrideRemoteValues(false)
        assertFalse(debug.isEnabled(inbox))
    }
}
