/*
 * Wraps the Segment Analytics client to identify users and to send tracked events and screen
 * views, each tagged with a session id. On construction, if Segment has no stored user id, it
 * launches an IO coroutine that identifies the user from preferences or with a generated guest id.
 * The session id is built right after that, without waiting for the coroutine, from the user id
 * Segment holds at that moment plus the construction time in seconds.
 */
package works.temper.quatavan.core.analytics

import android.app.Application
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AnalyticsService @Inject constructor(
    application: Application,
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    private val analyticsInstance = Analytics.with(application)
    val sessionVariables = mutableMapOf<String, Any?>()

    // This variable allows to group events by session
    private val sessionId: String

    /**
     * The job is cancelled when the registration launch completes, so this scope serves only that
     * one call.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    val segmentAnalytics: Analytics get() = analyticsInstance

    init {
        val currentUserId = analyticsInstance.analyticsContext.traits().userId()
        // register a global user, if needed before making any other call
        if (currentUserId == null) {
            scope.launch {
                // mostSignificantBits is a signed Long, so a guest id can look like "guest_-1234".
                val userId =
                    userPreferencesRepository.getUserId() ?: "guest_${UUID.randomUUID()
                        .mostSignificantBits}"
                registerUser(userId)
            }.invokeOnCompletion { job.cancel() }
        }

        // For example, user "u1" with a clock of 1000500 ms gives "u1_1000". If no user id is
        // stored yet, the string form of null is used instead.
        sessionId =
            "${analyticsInstance.analyticsContext.traits().userId()}_${System.currentTimeMillis() / 1000}"
    }

    fun registerUser(userId: String) {
        analyticsInstance.identify(userId)
    }

    fun resetUser() {
        analyticsInstance.reset()
    }

    fun logEvent(eventName: String, additionalData: Map<String, Any?>? = null) {
        analyticsInstance.track(
            eventName,
            Properties().apply {
                // Caller entries are copied first, in the map's iteration order.
                additionalData?.forEach {
                    putValue(it.key, it.value)
                }
                // This is added after the caller's data, so a caller key equal to SESSION_ID is
                // overwritten.
                putValue(SharedCoreAnalyticsEvents.Params.SESSION_ID, sessionId)
            },
        )
    }

    fun logScreen(screenName: String, additionalData: Map<String, Any?>? = null) {
        analyticsInstance.screen(
            screenName,
            Properties().apply {
                additionalData?.forEach {
                    putValue(it.key, it.value)
                }
                // As in logEvent, the session id overrides any caller value under the same key.
                putValue(SharedCoreAnalyticsEvents.Params.SESSION_ID, sessionId)
            },
        )
    }
}
