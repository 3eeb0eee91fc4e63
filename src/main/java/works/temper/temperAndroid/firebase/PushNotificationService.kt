package works.temper.temperAndroid.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import works.temper.quatavan.core.data.pushToken.NotificationTokenRepository
import works.temper.quatavan.core.domain.SendNotificationTokenUseCase
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository
import works.temper.temperAndroid.TemperApplication

/** Hands the device's push token to the app's server whenever the messaging library issues a new one. */
class PushNotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        val app = application as TemperApplication
        val sendToken = SendNotificationTokenUseCase(NotificationTokenPreferencesRepository(app.dataStore), NotificationTokenRepository(app.temperApi, app.logger))
        // The service may stop before the call returns, so the call outlives it.
        scope.launch { sendToken(token) }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
