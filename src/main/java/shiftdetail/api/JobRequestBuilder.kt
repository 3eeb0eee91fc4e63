/*
 * Configures a Ktor request as a GET to one of three sub-resources of a single job under the API's
 * base URL. The integer variant fixed at construction picks the sub-resource.
 */
package shiftdetail.api

import app.http.HttpMethodFactory
import com.caltatro.works.shiftdetail.data.ShiftDetailApi
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.a_2
import urls.ApplicationStateRenderer

class JobRequestBuilder(
    @JvmField
    public val api: ShiftDetailApi,
    public val jobId: String,
    public val variant: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        // Variant 0 targets /client and 1 targets /job-category. Any other value, including
        // negatives, falls through to /report-at-address; variant 5 gives baseUrl +
        // api/v3/jobs/<id>/report-at-address.
        when (this.variant) {
            0 -> {
                request.method = HttpMethodFactory.create("GET")
                // The job id passes through a_2.g before it joins the path. The request's URL
                // builder is the last argument, and the call's return value is not used.
                ApplicationStateRenderer.appendPath(this.api.environment.baseUrl, "api/v3/jobs/", a_2.g(this.jobId, false), "/client", request.url)
            }
            1 -> {
                request.method = HttpMethodFactory.create("GET")
                ApplicationStateRenderer.appendPath(this.api.environment.baseUrl, "api/v3/jobs/", a_2.g(this.jobId, false), "/job-category", request.url)
            }
            else -> {
                request.method = HttpMethodFactory.create("GET")
                ApplicationStateRenderer.appendPath(this.api.environment.baseUrl, "api/v3/jobs/", a_2.g(this.jobId, false), "/report-at-address", request.url)
            }
        }
    }
}
