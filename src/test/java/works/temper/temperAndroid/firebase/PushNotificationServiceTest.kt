package works.temper.temperAndroid.firebase

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.await
import works.temper.testing.signIn
import works.temper.testing.startBackend
import works.temper.testing.stopSignedOut

/** Job 50: a new push token from the messaging library reaches the app's server for the signed-in worker. */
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
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("device-token-1")
        await { backend.state.pushTokens["worker@example.com"] == "device-token-1" }
        await { runBlocking { NotificationTokenPreferencesRepository(app.dataStore).getNotificationTokenUpdatedFlag() } }
    }
}
