package works.temper.quatavan.core.analytics

/**
 * Events and parameters shared from core to other modules
 */
object SharedCoreAnalyticsEvents {
    object Params {
        /**
         * AnalyticsService always sets this key, replacing any caller-supplied value.
         */
        const val SESSION_ID = "session_id"
    }
}
