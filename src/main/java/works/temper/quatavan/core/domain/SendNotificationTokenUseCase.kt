/*
 * Sends a push token to the token repository and, only when that send reports success, stores a
 * flag in preferences saying the token was updated.
 */
package works.temper.quatavan.core.domain

import javax.inject.Inject

import works.temper.quatavan.core.data.pushToken.NotificationTokenRepository
import works.temper.quatavan.core.domain.preferences.NotificationTokenPreferencesRepository
import works.temper.quatavan.core.legacymodels.request.PushTokenRequestModel

internal class SendNotificationTokenUseCase @Inject constructor(
    private val notificationTokenPreferencesRepository: NotificationTokenPreferencesRepository,
    private val notificationTokenRepository: NotificationTokenRepository
) {

    suspend operator fun invoke(token: String) {
        val request = PushTokenRequestModel(
            token
        )
        val success = notificationTokenRepository.sendPushToken(request)
        // On failure nothing is saved, so the flag keeps whatever value it had before.
        if (success) {
            notificationTokenPreferencesRepository.saveNotificationTokenUpdatedFlag(true)
        }
    }
}
