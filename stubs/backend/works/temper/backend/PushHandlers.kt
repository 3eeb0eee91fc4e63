// Stand-in backend: the device's push token, kept for the signed-in worker.
package works.temper.backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object PushHandlers {
    fun register(backend: Backend) {
        backend.rest("PUT", "api/v3/notification-tokens") { request ->
            val account = backend.state.accountFor(request.token) ?: return@rest Response.error(401, "Unauthenticated.")
            val token = request.json.jsonObject["pushToken"]?.jsonPrimitive?.content
            if (token.isNullOrEmpty() || request.headers["device-type"] != "android") return@rest Response.error(422, "A push token for android is required.")
            backend.state.pushTokens[account.email] = token
            Response.json(buildJsonObject { put("msg", "Token saved"); put("status", 200) })
        }
    }
}
