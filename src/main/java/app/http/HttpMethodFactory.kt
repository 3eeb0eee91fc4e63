package app.http

import io.ktor.http.HttpMethod

/** The Ktor HTTP method for a method name, such as "GET". */
object HttpMethodFactory {
    @JvmStatic
    fun create(method: String): HttpMethod = HttpMethod.parse(method)
}
