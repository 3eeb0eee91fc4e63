// Stand-in for Intercom's identity types (io.intercom.android.sdk.identity).
package io.intercom.android.sdk.identity

class Registration private constructor() {
    var userId: String? = null
        private set

    fun withUserId(userId: String): Registration = apply { this.userId = userId }

    companion object {
        @JvmStatic
        fun create(): Registration = Registration()
    }
}

/** The messenger's settings as sent by Intercom's server (none here). */
class AppConfig
