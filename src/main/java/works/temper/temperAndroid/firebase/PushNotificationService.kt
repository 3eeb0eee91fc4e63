package works.temper.temperAndroid.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import works.temper.quatavan.core.data.pushToken.NotificationTokenRepository
import works.temper.quatavan.core.domain.SendNotificationTokenUseCase
import works.temper.quatavan.core.domain.preferences.AuthenticationPreferencesRepository
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository
import works.temper.temperAndroid.TemperApplication

/** Hands the device's push token to the app's server whenever the messaging library issues a new one (kept until a worker is logged in). */
class PushNotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        val app = application as TemperApplication
        val preferences = NotificationTokenPreferencesRepository(app.dataStore)
        val sendToken = SendNotificationTokenUseCase(preferences, NotificationTokenRepository(app.temperApi, app.logger))
        // The service may stop before the call returns, so the call outlives it. The server keeps a
        // token for a worker: before login it is kept, and sent at login (UpdateLoggedInUserDataUseCase).
        scope.launch {
            preferences.saveNotificationToken(token)
            if (AuthenticationPreferencesRepository(app.dataStore).getAuthToken() != null) sendToken(token)
        }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
