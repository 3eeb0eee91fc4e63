package works.temper.temperAndroid.firebase

import android.net.Uri
import android.os.Bundle
import okhttp3.HttpUrl.Companion.toHttpUrl
import works.temper.temperAndroid.TemperApplication

/**
 * What a notification the app was opened from shows: its payload (the launch intent's extras) names
 * one of the region's routes, and the host opens that route's link through its deep links.
 */
object NotificationActionsModel {

    /** The payload key naming the route; the route's `{placeholders}` are payload keys as well. */
    private const val ROUTE = "route"

    private val placeholder = Regex("\\{([^}?]+)(\\??)\\}")

    private var deepLink: Uri? = null

    /**
     * Makes the link of the route the payload names: `{user}` is the signed-in worker ([userId]),
     * the other placeholders take the payload's values, and an optional `{name?}` may stay empty.
     * A route the region doesn't have, or a value missing, gives no link.
     */
    fun handleCustomNotificationPayload(userId: String?, routes: Map<String, String>, extras: Bundle?) {
        deepLink = null
        val template = extras?.getString(ROUTE)?.let { routes[it] } ?: return
        var complete = true
        val path = placeholder.replace(template) {
            val (name, optional) = it.destructured
            val value = if (name == "user") userId else extras.getString(name)
            if (value == null && optional.isEmpty()) complete = false
            value.orEmpty()
        }
        if (!complete) return
        deepLink = TemperApplication.instance.serverEnvironment.baseUrl.toHttpUrl().resolve(path)?.let { Uri.parse(it.toString()) }
    }

    /** The link made from the last payload, once: the splash opens the host on it. */
    fun takeDeepLink(): Uri? = deepLink.also { deepLink = null }
}
