package works.temper.userscreens

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.flownavigation.NavigationFlowScreen
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment

/** Job 51: the ID-check step registers the worker, by id and first name, with the support chat. */
@RunWith(RobolectricTestRunner::class)
class SupportChatUserTest {

    @Test
    fun theIdCheckStepRegistersTheWorkerWithTheSupportChat() {
        val app = RuntimeEnvironment.getApplication() as TemperApplication
        val backend = startBackend(app).apply { signIn("worker@example.com") }
        try {
            runBlocking { UserPreferencesRepository(app.dataStore).updateUserId("worker-1") }
            app.coreComponent.providePreferences().edit().putString("works.temper.temper_android.onboarding.first_name", "Wes").commit()
            val controller = Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN))
            controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
            }
            val activity = controller.setup().get()

            app.coreComponent.provideNavigateNextFlowUseCase().navigateOnboardingStep(
                NavigationFlowScreen.Deeplink(Uri.parse("https://staffing.example/freelancer-profile/id-document")),
            )

            await { activity.supportFragmentManager.findFragmentByTag(IxsafenDocumentScannerFragment::class.java.name)?.view != null }
            await { Intercom.client().userId == "worker-1" }
            assertEquals("Wes", Intercom.client().attributes["name"])
        } finally {
            backend.stop()
        }
    }
}
