package works.temper.quatavan.core

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository
import works.temper.temperAndroid.TemperApplication
import works.temper.testing.signIn
import works.temper.testing.startBackend

/** Job 50: a new push token from Firebase reaches the backend for the signed-in worker. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication() as TemperApplication
    private val backend = startBackend(app)
    private val tokenPreferences = NotificationTokenPreferencesRepository(app.dataStore)
    private val tokenSent get() = runBlocking { tokenPreferences.getNotificationTokenUpdatedFlag() }

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewTokenIsSentForTheSignedInWorker() {
        backend.signIn("worker@example.com")

        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("device-token-1")

        assertEquals(mapOf("android" to "device-token-1"), backend.state.pushTokens["worker@example.com"])
        assertTrue(tokenSent)
    }

    @Test
    fun aRefusedTokenIsNotMarkedAsSent() {
        runBlocking { tokenPreferences.saveNotificationTokenUpdatedFlag(false) }
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("device-token-1")

        assertNull(backend.state.pushTokens["worker@example.com"])
        assertFalse(tokenSent)
    }
}
