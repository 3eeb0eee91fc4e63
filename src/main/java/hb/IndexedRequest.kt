package hb

import com.caltatro.works.zenlenia.data.ZenleniaApiImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/** Builds the request of a ZenleniaApiImpl list call, chosen by variant: 0 memberships, 1 invitations (paths inferred, README). */
class IndexedRequest(
    private val api: ZenleniaApiImpl,
    private val variant: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        request.method = HttpMethod.Get
        request.url.takeFrom(api.ktorfit.baseUrl + if (variant == 0) "api/v4/flexpools/memberships" else "api/v4/flexpools/invitations")
    }
}
