package works.temper.quatavan.core

import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.runBlocking
import works.temper.quatavan.core.data.pushToken.NotificationTokenRepository
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.core.domain.SendNotificationTokenUseCase
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository

/** Receives the device's push token from Firebase Cloud Messaging and hands each new one to the backend. */
class PushMessagingService : FirebaseMessagingService() {

    // Firebase calls this on its own background thread.
    override fun onNewToken(token: String) {
        val core = (application as QuataVanComponentProvider).provideQuataVanCoreComponent()
        runBlocking {
            SendNotificationTokenUseCase(
                NotificationTokenPreferencesRepository(core.providePreferencesDataStore()),
                NotificationTokenRepository(core.provideTemperApi(), core.provideLogger()),
            )(token)
        }
    }
}
