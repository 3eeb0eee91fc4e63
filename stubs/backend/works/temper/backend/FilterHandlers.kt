// Stand-in backend (see Backend.kt): the feed filters' look-ups: clients by id or by a part of
// their name (GET api/v3/clients), from the clients of BackendState.jobs; a worker's saved searches
// (api/v4/worker/shift-searches: list, one, save, delete), kept in BackendState.savedSearches; the
// languages the feed can be filtered by (GET api/v3/settings/language-filters), those a profile can hold.
package works.temper.backend

import java.util.Locale
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
    
        // Each named in English; the feed's filter[required_language] takes the key.
        backend.rest("GET", "api/v3/settings/language-filters") { _ ->
            Response.json(JsonArray(ProfileHandlers.languages.map { code ->
                buildJsonObject {
                    put("key", code)
                    put("name", Locale(code).getDisplayLanguage(Locale.ENGLISH))
                }
            }))
        }

        /** The signed-in worker's searches; anyone else is refused. */
        fun searches(request: Request): MutableList<SavedSearch> {
            val email = state.accountFor(request.token)?.email ?: throw HttpError(401, "Unauthenticated.")
            return state.savedSearches.getOrPut(email) { mutableListOf() }
        }

        backend.rest("GET", "api/v4/worker/shift-searches") { request ->
            Response.json(JsonArray(searches(request).map { it.toJson() }))
        }

        backend.rest("GET", "api/v4/worker/shift-searches/{id}") { request ->
            val search = searches(request).firstOrNull { it.id == request.pathParams["id"] }
                ?: return@rest Response.error(404, "No such saved search.")
            Response.json(search.toJson())
        }

        backend.rest("POST", "api/v4/worker/shift-searches") { request ->
            val body = request.json as? JsonObject ?: return@rest Response.error(422, "A search is required.")
            val name = body["name"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
            if (name.isEmpty()) return@rest Response.error(422, "The name field is required.")
            val filters = body["filters"] as? JsonObject ?: return@rest Response.error(422, "The filters field is required.")
            val search = SavedSearch(UUID.randomUUID().toString(), name, filters)
            searches(request) += search
            Response(201, "", headers = mapOf("Tmpr-Generated-Id" to search.id))
        }

        backend.rest("POST", "api/v4/worker/shift-searches/{id}:delete") { request ->
            if (searches(request).removeIf { it.id == request.pathParams["id"] }) Response(204, "")
            else Response.error(404, "No such saved search.")
        }
    }

    /** A saved search: its name and the filters as the app sent them. */
    class SavedSearch(val id: String, val name: String, val filters: JsonObject) {
        fun toJson() = buildJsonObject {
            put("id", id)
            put("name", name)
            put("filters", buildJsonObject {
                KEYS.forEach { key -> put(key, filters[key] ?: JsonNull) }
                // Stored coordinates are answered as numbers.
                put("distance", (filters["distance"] as? JsonObject)?.let { distance ->
                    buildJsonObject {
                        put("distance", distance["distance"] ?: JsonNull)
                        put("lon", number(distance["lon"]))
                        put("lat", number(distance["lat"]))
                    }
                } ?: JsonNull)
            })
        }

        private fun number(value: JsonElement?): JsonElement =
            (value as? JsonPrimitive)?.doubleOrNull?.let(::JsonPrimitive) ?: JsonNull

        private companion object {
            val KEYS = listOf(
                "earliest_start_time", "latest_end_time", "categories", "client", "hourly_rate", "required_language",
                "no_applicants", "few_applicants", "many_applicants", "worked_with_client_before",
                "has_substituted_openings", "in_zenlenia",
            )
        }
    }
}
