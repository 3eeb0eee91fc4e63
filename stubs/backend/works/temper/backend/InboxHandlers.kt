// Stand-in backend (see Backend.kt): it also plays the two clouds the app's SDKs reach, which
// can't be had: the Remote Config server (the app's flags, BackendState.remoteConfig) and
// the Marketing Cloud's inbox (the messages sent to the app's devices, BackendState.inboxMessages).
package works.temper.backend

import java.time.OffsetDateTime
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object InboxHandlers {
    /** An inbox message: its page, when it was sent, and the custom keys the app reads (message_body, ...). */
    class Message(val id: String, val subject: String, val url: String, val sent: OffsetDateTime, val keys: Map<String, String> = emptyMap())

    fun register(backend: Backend) {
        // Remote Config's fetch: the project's values, or no template while none is set.
        backend.rest("POST", "v1/projects/{project}/namespaces/firebase:fetch") {
            val values = backend.state.remoteConfig.toMap()
            Response.json(buildJsonObject {
                if (values.isEmpty()) put("state", "NO_TEMPLATE") else {
                    put("state", "UPDATE")
                    put("entries", buildJsonObject { values.forEach { (key, value) -> put(key, value) } })
                }
            })
        }

        // The inbox messages of a device, newest first.
        backend.rest("GET", "device/v1/inbox/messages") {
            Response.json(buildJsonObject {
                put("messages", buildJsonArray {
                    backend.state.inboxMessages.sortedByDescending { it.sent }.forEach { message ->
                        add(buildJsonObject {
                            put("id", message.id)
                            put("subject", message.subject)
                            put("url", message.url)
                            put("sendDateUtc", message.sent.toInstant().toString())
                            put("customKeys", buildJsonObject { message.keys.forEach { (key, value) -> put(key, value) } })
                        })
                    }
                })
            })
        }
    }
}
