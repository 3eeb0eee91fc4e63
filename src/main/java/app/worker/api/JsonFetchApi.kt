/*
 * Declares a Retrofit call that GETs JSON from any caller-given URL with arbitrary query
 * parameters.
 */
package app.worker.api

import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface JsonFetchApi {
    @GET
    suspend fun fetchJson(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): Response<JsonElement>
}
