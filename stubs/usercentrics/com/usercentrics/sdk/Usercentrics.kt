// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry here serves.
// The consent server can't be had, so the services to ask about are given in UsercentricsOptions.
// The user's choices are kept in SharedPreferences and reported back: a choice per service
// (template id), and the last accept-all/deny-all as the choice for services without their own.
// UsercentricsBanner asks with a plain dialog (accept all / deny all).
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.models.settings.UsercentricsConsentType

class UsercentricsOptions @JvmOverloads constructor(
    val settingsId: String = "",
    /** The template ids of the services the consent covers (the real SDK reads them from settingsId's settings). */
    val services: List<String> = emptyList(),
)

class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val type: UsercentricsConsentType?,
)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>)

class UserDecision(val serviceId: String, val consent: Boolean)

enum class UsercentricsUserInteraction { ACCEPT_ALL, DENY_ALL, GRANULAR, NO_INTERACTION }

class UsercentricsConsentUserResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
)

enum class PopupPosition { BOTTOM, CENTER }

enum class SectionAlignment { START, CENTER, END }

object Usercentrics {
    private var sdk: UsercentricsSDK? = null
    private var initError: UsercentricsError? = null

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        sdk = UsercentricsSDK(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE), options)
        initError = null
    }

    @JvmStatic
    val instance: UsercentricsSDK
        get() = sdk ?: throw IllegalStateException("Usercentrics was not initialized")

    /** Answers once initialized: whether consent is still to be asked, and the consents kept. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val ready = sdk
        if (ready == null) onFailure(initError ?: UsercentricsError("Usercentrics was not initialized"))
        else onSuccess(UsercentricsReadyStatus(ready.shouldCollectConsent(), ready.getConsents()))
    }

    private const val PREFERENCES = "usercentrics_consents"
}

class UsercentricsSDK internal constructor(
    private val preferences: SharedPreferences,
    private val options: UsercentricsOptions,
) {
    val controllerId: String
        get() = preferences.getString(CONTROLLER_ID, null)
            ?: java.util.UUID.randomUUID().toString().also { preferences.edit().putString(CONTROLLER_ID, it).apply() }

    fun shouldCollectConsent(): Boolean = !preferences.contains(ALL) && options.services.none { preferences.contains(SERVICE + it) }

    /** One consent per service: its own choice, else the last accept-all/deny-all, else denied (implicit). */
    fun getConsents(): List<UsercentricsServiceConsent> {
        val ids = (options.services + preferences.all.keys.filter { it.startsWith(SERVICE) }.map { it.removePrefix(SERVICE) }).distinct()
        return ids.map { id ->
            val key = if (preferences.contains(SERVICE + id)) SERVICE + id else ALL
            if (preferences.contains(key)) UsercentricsServiceConsent(id, preferences.getBoolean(key, false), UsercentricsConsentType.EXPLICIT)
            else UsercentricsServiceConsent(id, false, UsercentricsConsentType.IMPLICIT)
        }
    }

    fun acceptAll(): List<UsercentricsServiceConsent> = decideAll(true)

    fun denyAll(): List<UsercentricsServiceConsent> = decideAll(false)

    fun saveDecisions(decisions: List<UserDecision>): List<UsercentricsServiceConsent> {
        preferences.edit().apply { decisions.forEach { putBoolean(SERVICE + it.serviceId, it.consent) } }.apply()
        return getConsents()
    }

    private fun decideAll(consent: Boolean): List<UsercentricsServiceConsent> {
        val editor = preferences.edit().putBoolean(ALL, consent)
        preferences.all.keys.filter { it.startsWith(SERVICE) }.forEach { editor.remove(it) }
        editor.apply()
        return getConsents()
    }

    private companion object {
        const val ALL = "all"
        const val SERVICE = "service:"
        const val CONTROLLER_ID = "controller_id"
    }
}

/** Asks for consent with a dialog; the callback gets the user's answer, or null when dismissed. */
class UsercentricsBanner @JvmOverloads constructor(private val context: Context, private val settings: Any? = null) {
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val sdk = Usercentrics.instance
        var answered = false
        fun answer(interaction: UsercentricsUserInteraction, consents: List<UsercentricsServiceConsent>) {
            answered = true
            callback(UsercentricsConsentUserResponse(interaction, consents, sdk.controllerId))
        }
        AlertDialog.Builder(context)
            .setTitle("Privacy settings")
            .setMessage("We use services that collect data to run and improve the app. Do you agree?")
            .setPositiveButton("Accept all") { _, _ -> answer(UsercentricsUserInteraction.ACCEPT_ALL, sdk.acceptAll()) }
            .setNegativeButton("Deny all") { _, _ -> answer(UsercentricsUserInteraction.DENY_ALL, sdk.denyAll()) }
            .setOnDismissListener { if (!answered) callback(null) }
            .show()
    }
}
