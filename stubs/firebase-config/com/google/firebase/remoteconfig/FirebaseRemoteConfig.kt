// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here
// serves. The config server can't be had: values are the in-app defaults (an XML resource), a
// fetch reaches no server and activates nothing new, so fetchAndActivate answers false.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = LinkedHashMap<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        defaults.putAll(DefaultsXmlParser.getDefaultsFromXml(context, resourceId))
        return Tasks.forResult(null)
    }

    /** True only when freshly fetched values were activated; with no server there are none. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = defaults.mapValues { FirebaseRemoteConfigValue(it.value) }

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}

/** One config value, read as the caller's type. */
class FirebaseRemoteConfigValue(private val value: String) {
    fun asString(): String = value

    /** "true"/"1"/"yes"/"on" and "false"/"0"/"no"/"off"/"" (any case); anything else is not a boolean. */
    fun asBoolean(): Boolean = when (value.trim().lowercase()) {
        "true", "1", "yes", "y", "on" -> true
        "false", "0", "no", "n", "off", "" -> false
        else -> throw IllegalArgumentException("[$value] cannot be converted to a boolean.")
    }
}
