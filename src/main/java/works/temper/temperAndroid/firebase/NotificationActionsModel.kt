package works.temper.temperAndroid.firebase

import android.os.Bundle
import timber.log.Timber

/**
 * Stand-in: the tree holds no push message handling (no messaging service, no payload format), so
 * the payload of a launch from a notification is only logged; the launch itself goes on as usual.
 */
object NotificationActionsModel {

    suspend fun handleCustomNotificationPayload(userId: String?, routes: Map<String, String>, extras: Bundle?) {
        Timber.i("Launched with notification extras %s (user %s, %d routes)", extras?.keySet(), userId, routes.size)
    }
}
