package hb

import com.caltatro.works.zenlenia.data.ZenleniaApiImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart
import io.ktor.http.takeFrom

/**
 * Builds the request of one ZenleniaApiImpl call on one flexpool, chosen by variant. The paths are
 * inferred from the call names and the server's REST conventions (README).
 */
class KeyedRequest(
    private val api: ZenleniaApiImpl,
    private val zenleniaId: String,
    private val variant: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        val base = api.ktorfit.baseUrl + "api/v4/flexpools/" + zenleniaId.encodeURLPathPart()
        val (method, path) = when (variant) {
            0 -> HttpMethod.Post to "$base/invitation:accept"
            1 -> HttpMethod.Get to base
            2 -> HttpMethod.Get to "$base/jobs"
            3 -> HttpMethod.Post to "$base/membership:leave"
            else -> HttpMethod.Post to "$base/invitation:reject"
        }
        request.method = method
        request.url.takeFrom(path)
    }
}
