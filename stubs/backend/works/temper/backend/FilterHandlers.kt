// Stand-in backend (see Backend.kt): the feed filters' look-ups (P19): clients by id or by a part of
// their name (GET api/v3/clients), from the clients of BackendState.jobs.
package works.temper.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object FilterHandlers {

    fun register(backend: Backend) {
        val state = backend.state

        backend.rest("GET", "api/v3/clients") { request ->
            val id = request.query("filter[id]")
            val name = request.query("filter[name]")?.trim()
            val clients = state.jobs.values
                .map { "c-${it.id}" to it.clientName }
                .distinctBy { it.first }
                .filter { (clientId, clientName) ->
                    (id == null || clientId == id) && (name == null || clientName.contains(name, ignoreCase = true))
                }
                .sortedBy { it.second }
            Response.json(buildJsonObject {
                put("data", JsonArray(clients.map { (clientId, clientName) ->
                    buildJsonObject {
                        put("id", clientId)
                        put("name", clientName)
                        put("slug", clientName.lowercase().replace(' ', '-'))
                    }
                }))
            })
        }
    }
}
