package app.profile.screens

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

/** Sets a request's authorization header, as the compiled request builders call it. */
object RequestAuthorizer {
    @JvmStatic
    fun authorize(request: HttpRequestBuilder, authHeader: String) = request.header(HttpHeaders.Authorization, authHeader)
}
