/*
 * Wraps a single push token string for a request body.
 */
package works.temper.quatavan_core.legacymodels.request

data class PushTokenRequestModel(
    val pushToken: String
)
