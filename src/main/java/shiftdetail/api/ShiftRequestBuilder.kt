/*
 * Configures a Ktor request as a GET to one shift, or to that shift's /my-match sub-resource, and
 * authorizes it only when a header value was supplied. Variant 0 selects the shift itself; every
 * other variant selects /my-match.
 */
package shiftdetail.api

import app.http.HttpMethodFactory
import app.profile.screens.RequestAuthorizer
import com.caltatro.works.shiftdetail.data.ShiftDetailApi
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.a_2
import io.ktor.http.takeFrom
import urls.ApplicationStateRenderer

class ShiftRequestBuilder(
    public val api: ShiftDetailApi,
    public val shiftId: String,
    public val authHeader: String?,
    public val variant: Int,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(request: HttpRequestBuilder) {
        when (this.variant) {
            0 -> {
                request.method = HttpMethodFactory.create("GET")
                val urlBuilder = request.url
                // Unlike the other branch, this builds the full URL as one string and hands it to
                // takeFrom, which parses it into the request's URL builder.
                urlBuilder.takeFrom(this.api.environment.baseUrl + "api/v3/shifts/" + a_2.g(this.shiftId, false))
                // When authHeader is null, RequestAuthorizer is never called and the request goes
                // out without that authorization.
                if (this.authHeader != null) {
                    RequestAuthorizer.authorize(request, this.authHeader)
                }
            }
            else -> {
                request.method = HttpMethodFactory.create("GET")
                val urlBuilder = request.url
                // The path matches variant 0 with /my-match added, giving baseUrl +
                // api/v3/shifts/<id>/my-match.
                ApplicationStateRenderer.appendPath(this.api.environment.baseUrl, "api/v3/shifts/", a_2.g(this.shiftId, false), "/my-match", urlBuilder)
                if (this.authHeader != null) {
                    RequestAuthorizer.authorize(request, this.authHeader)
                }
            }
        }
    }
}
