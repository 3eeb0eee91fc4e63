package api

import com.caltatro.works.substitution.data.SubstitutionApiImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPathPart
import io.ktor.http.takeFrom

/**
 * Builds the request of one SubstitutionApiImpl call on an applicant of a match's substitution,
 * chosen by variant: the first key is the original match's (as the accept call's callers pass
 * it), the second the applicant's. The paths are inferred from the call names and the server's
 * REST conventions (README).
 */
class TwoParamRequest(
    private val api: SubstitutionApiImpl,
    private val originalMatchKey: String,
    private val applicantKey: String,
    private val variant: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        val applicant = api.ktorfit.baseUrl + "api/v4/matches/" + originalMatchKey.encodeURLPathPart() +
            "/substitution/applications/" + applicantKey.encodeURLPathPart()
        request.method = if (variant == 1) HttpMethod.Post else HttpMethod.Get
        request.url.takeFrom(
            when (variant) {
                0 -> "$applicant/profile"
                1 -> "$applicant:accept"
                2 -> "$applicant/platform-experience"
                else -> "$applicant/other-experience"
            }
        )
    }
}
