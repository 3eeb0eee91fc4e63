package urls

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** Points a request at a path under the base URL, as the compiled request builders call it. */
object ApplicationStateRenderer {
    /** [url] becomes [baseUrl] followed by [prefix], the encoded [id] and [suffix]. */
    @JvmStatic
    fun appendPath(baseUrl: String, prefix: String, id: String, suffix: String, url: URLBuilder) {
        url.takeFrom(baseUrl + prefix + id + suffix)
    }
}
