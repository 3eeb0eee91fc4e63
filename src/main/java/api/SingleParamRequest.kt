package api

import com.caltatro.works.substitution.data.SubstitutionApiImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart
import io.ktor.http.takeFrom

/**
 * Builds the request of one SubstitutionApiImpl call with one path parameter, chosen by variant.
 * The paths are inferred from the call names and the server's REST conventions (README).
 */
class SingleParamRequest(
    private val api: SubstitutionApiImpl,
    private val param: String,
    private val variant: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        val key = param.encodeURLPathPart()
        when (variant) {
            0 -> {
                request.method = HttpMethod.Get
                request.url.takeFrom(api.ktorfit.baseUrl + "api/v4/matches/$key/substitution/applications")
            }
            else -> {
                request.method = HttpMethod.Post
                request.url.takeFrom(api.ktorfit.baseUrl + "api/v4/matches/$key/substitution:cancel")
            }
        }
    }
}
