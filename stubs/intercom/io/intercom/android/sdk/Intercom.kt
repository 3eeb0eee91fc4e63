// Stand-in for the Intercom SDK (io.intercom.android.sdk), which no registry here serves. Support
// chat can't be had here: the client keeps who is logged in and their attributes, reports each
// update as done, and present() only counts the requests (there is no messenger to open).
package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    /** The identified user's id, or null while the user is unidentified or logged out. */
    var userId: String? = null
        private set
    var loggedIn: Boolean = false
        private set
    val attributes = LinkedHashMap<String, Any?>()

    @JvmOverloads
    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback? = null) {
        userId = registration.userId
        loggedIn = true
        callback?.onSuccess()
    }

    @JvmOverloads
    fun loginUnidentifiedUser(callback: IntercomStatusCallback? = null) {
        userId = null
        loggedIn = true
        callback?.onSuccess()
    }

    @JvmOverloads
    fun updateUser(userAttributes: UserAttributes, callback: IntercomStatusCallback? = null) {
        if (!loggedIn) {
            callback?.onFailure(IntercomError(0, "No user is logged in"))
            return
        }
        attributes.putAll(userAttributes.values)
        callback?.onSuccess()
    }

    fun logout() {
        userId = null
        loggedIn = false
        attributes.clear()
    }

    /** How often the messenger was asked for; there is none here to show. */
    var presented: Int = 0
        private set

    fun present() {
        presented++
    }

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun client(): Intercom = client
    }
}

interface IntercomStatusCallback {
    fun onSuccess()

    fun onFailure(intercomError: IntercomError)
}

class IntercomError(val errorCode: Int, val errorMessage: String)

class UserAttributes private constructor(val values: Map<String, Any?>) {
    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        fun withName(name: String?): Builder = apply { values["name"] = name }

        fun withCustomAttribute(key: String, value: Any?): Builder = apply { values[key] = value }

        fun build(): UserAttributes = UserAttributes(values.toMap())
    }
}
