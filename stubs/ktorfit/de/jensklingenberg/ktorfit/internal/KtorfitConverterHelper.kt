// Stand-in for Ktorfit 2.x's KtorfitConverterHelper (de.jensklingenberg.ktorfit.internal): sends a
// request built by the generated call through the Ktor client and reads the body as the result type.
package de.jensklingenberg.ktorfit.internal

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request

class KtorfitConverterHelper(private val ktorfit: Ktorfit) {

    /**
     * A Unit result reads no body; an HTTP error status is thrown by the client's own checks. The
     * builder's result is ignored, so the code's request classes typed Function1<Any?, Any?> fit.
     */
    suspend fun <ReturnType> suspendRequest(
        typeData: TypeData,
        requestBuilder: HttpRequestBuilder.() -> Any?,
    ): ReturnType? {
        val response = ktorfit.httpClient.request { requestBuilder() }
        @Suppress("UNCHECKED_CAST")
        return if (typeData.typeInfo.type == Unit::class) Unit as ReturnType else response.body(typeData.typeInfo)
    }
}
