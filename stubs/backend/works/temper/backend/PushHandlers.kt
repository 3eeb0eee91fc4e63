// Stand-in backend (see Backend.kt): the worker's push token (P23, job 50). A device's token is
// kept for the signed-in worker, by device type; the answer's status says whether it was new (201)
// or replaced one (200).
package works.temper.backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object PushHandlers {

    fun register(backend: Backend) {
        val state = backend.state

        backend.rest("PUT", "api/v3/notification-tokens") { request ->
            val email = request.token?.let { state.tokens[it] } ?: return@rest Response.error(401, "Unauthenticated.")
            val device = request.headers["device-type"] ?: return@rest Response.error(400, "The device type is required.")
            val token = request.json.jsonObject["pushToken"]?.jsonPrimitive?.content
            if (token.isNullOrBlank()) return@rest Response.error(422, "The push token is required.")
            val previous = state.pushTokens.getOrPut(email) { mutableMapOf() }.put(device, token)
            val status = if (previous == null) 201 else 200
            Response.json(buildJsonObject { put("status", status); put("msg", if (previous == null) "Created" else "Updated") }, status)
        }
    }
}
