/*
 * Drives the host activity under Robolectric against a backend started inside each test. It checks
 * that the consent dialog's answer reaches the analytics client's opt-out store, and that the
 * region's country reaches the analytics context. Each test stops its backend in a finally block,
 * so a failed assertion does not leave it running. The second test also writes back the region
 * settings it read before changing them.
 */
package works.temper.temperAndroid.host

import android.app.AlertDialog
import android.content.Intent
import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.domain.GetRegionSettingsUseCase
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.await
import works.temper.testing.startBackend

/** On first start the host asks for consent, and the worker's choice opts analytics in or out; analytics carry the region's country. */
@RunWith(RobolectricTestRunner::class)
class ConsentBannerTest {

    @Test
    fun firstStartShowsTheConsentBannerAndTheChoiceOptsAnalyticsOut() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            // The dialog appears after setup rather than during it, so the test polls for the
            // latest dialog to be showing before it touches it.
            await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

            // The negative button declines everything: the assertion below expects all three
            // template ids to come out false.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

            await { activity.viewModel.consents.value.isNotEmpty() }
            assertEquals(
                mapOf("analytics" to false, "intercom" to false, "marketing-cloud" to false),
                activity.viewModel.consents.value.associate { it.templateId to it.status },
            )
            val client = (activity.application as TemperApplication).analyticsTracker.client
            // The opt-out is written after the consents change, so it is awaited rather than read
            // once.
            await { client.optOutStore.isOptedOut(client.token) }

            // Granting only the analytics template is enough to lift the opt-out.
            activity.viewModel.updateConsents(listOf(UsercentricsServiceConsent("analytics", true, null)))
            await { !client.optOutStore.isOptedOut(client.token) }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theStoredRegionsCountryGoesWithTheAnalyticsEvents() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        val backend = startBackend(app)
        val provider = RegionSettingsProvider.getInstance(app)
        // The current settings are read before the backend's region changes, so the finally block
        // can write them back and leave the shared provider as it found them.
        val before = runBlocking { provider.getRegionSettings() }
        try {
            Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            backend.state.region = "UK"
            // Fetching the region settings again makes the app take the backend's new region. The
            // tracker is then awaited to carry "GB", not the backend's "UK".
            runBlocking { app.getRegionSettingsUseCase(GetRegionSettingsUseCase.DEFAULT_SETTINGS_PARAMETERS) }

            await { app.analyticsTracker.client.analytics.analyticsContext["country"] == "GB" }
        } finally {
            runBlocking { provider.updateCachedRegionSettings(before) }
            backend.stop()
        }
    }
}
