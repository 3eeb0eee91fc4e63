// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here
// serves. The config server can't be had: a fetch goes to the server that the system property
// cloud.server names (the backend stand-in plays it), and the values are the in-app defaults
// (an XML resource) overlaid with the fetched ones once activated. With no server named, a fetch
// activates nothing new, so fetchAndActivate answers false.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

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

    /** The fetched values now active. */
    private val activated = LinkedHashMap<String, String>()

    /** True only when freshly fetched values were activated; false when they were already active. */
    fun fetchAndActivate(): Task<Boolean> {
        val server = System.getProperty("cloud.server") ?: return Tasks.forResult(false)
        return Tasks.call(executor) {
            val fetched = fetch(server)
            synchronized(activated) {
                (fetched != activated).also { changed -> if (changed) { activated.clear(); activated.putAll(fetched) } }
            }
        }
    }

    /** The project's values on the config server (none while it has no template). */
    private fun fetch(server: String): Map<String, String> {
        val options = FirebaseApp.getInstance().options
        val connection = URL("${server.trimEnd('/')}/v1/projects/${options.projectId}/namespaces/firebase:fetch")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(JSONObject().put("appId", options.applicationId).toString().toByteArray()) }
        if (connection.responseCode != 200) throw java.io.IOException("Fetch failed: HTTP ${connection.responseCode}")
        val entries = JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }).optJSONObject("entries")
        return entries?.keys()?.asSequence()?.associateWith { entries.getString(it) }.orEmpty()
    }

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = (defaults + synchronized(activated) { activated.toMap() }).mapValues { FirebaseRemoteConfigValue(it.value) }

    companion object {
        private var instance: FirebaseRemoteConfig? = null
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }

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
