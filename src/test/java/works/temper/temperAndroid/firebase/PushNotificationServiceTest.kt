/*
 * Creates PushNotificationService under Robolectric and hands it tokens directly, then waits for
 * the backend and the notification-token preferences to reflect them. The payload test calls
 * NotificationActionsModel with a fixed route table and reads back the link it built. Each test
 * gets a backend from startBackend, which is stopped signed out afterwards.
 */
package works.temper.temperAndroid.firebase

import android.content.Intent
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/**
 * A new push token from the messaging library reaches the app's server for the signed-in worker,
 * or once a worker is logged in; an opened notification's payload names the route the app opens.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)

    @After
    fun stop() {
        backend.stopSignedOut()
    }

    @Test
    fun aNewTokenIsSentAndMarkedAsSent() {
        backend.signIn("worker@example.com")
        // The service is only created, and the token is handed to it as the messaging library
        // would.
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("device-token-1")
        await { backend.state.pushTokens["worker@example.com"] == "device-token-1" }
        // The flag marks the token as sent, once the backend has it.
        await { runBlocking { NotificationTokenPreferencesRepository(app.dataStore).getNotificationTokenUpdatedFlag() } }
    }

    @Test
    fun aTokenGotBeforeLoginIsSentOnceTheWorkerIsLoggedIn() {
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("device-token-2")
        // Without a session, the token is only kept in preferences and nothing reaches the
        // backend.
        await { runBlocking { NotificationTokenPreferencesRepository(app.dataStore).getNotificationToken() } == "device-token-2" }
        assertTrue(backend.state.pushTokens.isEmpty())

        // Logged in, the app opens on home, which sends the token kept from before.
        backend.signIn("worker@example.com")
        // Launching the host activity for the signed-in worker sends the kept token.
        Robolectric.buildActivity(HostActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        await { backend.state.pushTokens["worker@example.com"] == "device-token-2" }
    }

    @Test
    fun aPayloadGivesTheLinkOfTheRegionRouteItNamesFilledWithItsValues() {
        // Templates fill placeholders from the payload or the user id, and {history_route?} is
        // optional.
        val routes = mapOf("contractors.job.public" to "f-{job}/via/{user}", "contractors.jobs" to "find-work{history_route?}")
        fun link(userId: String?, vararg payload: Pair<String, String>): String? {
            NotificationActionsModel.handleCustomNotificationPayload(userId, routes, bundleOf(*payload))
            return NotificationActionsModel.takeDeepLink()?.toString()
        }

        // job comes from the payload and user from the user id, placed under the backend's base
        // URL.
        assertEquals("${backend.baseUrl}f-j1/via/u7", link("u7", "route" to "contractors.job.public", "job" to "j1"))
        // The optional placeholder is dropped when it has no value.
        assertEquals("${backend.baseUrl}find-work", link(null, "route" to "contractors.jobs"))
        // A route that is not in the table yields no link.
        assertNull(link("u7", "route" to "tc.clients"))
        // A template that needs the user gives no link without a user id.
        assertNull(link(null, "route" to "contractors.job.public", "job" to "j1"))
        // A payload without a route yields no link.
        assertNull(link("u7", "job" to "j1"))
    }
}
