package http

import app.worker.api.JsonFetchApi
import kotlinx.serialization.json.JsonElement

/** Fetches a whole address (a HAL link) with no extra query parameters. */
object JsonRequests {
    /** The response's JSON body; null when the server answered with an error. */
    class JsonResponse(val body: JsonElement?)

    suspend fun getJson(api: JsonFetchApi, url: String): JsonResponse = JsonResponse(api.fetchJson(url, emptyMap()).body())
}
