/*
 * Drives NoShowRepository through the Retrofit API with an OkHttp interceptor that builds each
 * response itself, so no request leaves the process. Each test passes a lambda that starts a
 * response for the request path. The interceptor completes that response with the request,
 * protocol and message, and logs the method and path in requests. The assertions on requests check
 * which endpoint each repository method hits.
 */
package works.temper.quatavan.core.data.noShow

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import works.temper.quatavan.core.network.TemperApi

/** The no-show job's calls, through the app's Retrofit API with the server's answers. */
class NoShowRepositoryTest {
    /**
     * One "METHOD path" entry per call, in call order; every repository built in the same test
     * appends to this one list.
     */
    private val requests = mutableListOf<String>()

    private fun repository(answer: (path: String) -> Response.Builder): NoShowRepository {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            requests += "${request.method} ${request.url.encodedPath}"
            // Response.Builder.build() throws unless request, protocol, message and code are all
            // set; answer supplies the code and body, and this line supplies the rest.
            answer(request.url.encodedPath).request(request).protocol(Protocol.HTTP_1_1).message("").build()
        }.build()
        // The base URL's host is never contacted, because the interceptor returns a response
        // without calling chain.proceed.
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(TemperApi::class.java)
        return NoShowRepository(api)
    }

    /**
     * Starts a response with the given status and a JSON body; callers can still add headers
     * before the interceptor finishes it.
     */
    private fun json(code: Int, body: String) =
        Response.Builder().code(code).body(body.toResponseBody("application/json".toMediaType()))

    @Test
    fun readsTheNoShowDetails() = runBlocking {
        val repository = repository {
            json(200, """{"status":"awaiting_worker_response","responses":[{"response_at":"2026-12-10T10:00:00+01:00",
              "response_type":"client","response_subtype":"decision_initiated_by_client",
              "response_details":{"reason_key":"did_not_show_up","affect_attendance":true,"claim_compensation":true,"add_to_blacklist":false}}],
              "latest_decision_summary":{"affect_attendance":true,"claim_compensation":true,"add_to_blacklist":false}}""")
        }
        // getOrThrow rethrows a failure, so a request or mapping error shows up as the test's own
        // exception.
        val detail = repository.getNoShowDetails("m1").getOrThrow()

        assertEquals(listOf("GET /api/v4/matches/m1/no-show"), requests)
        assertEquals("decision_initiated_by_client", detail.responses.single().responseSubtype)
        assertEquals(true, detail.responses.single().responseDetails?.claimCompensation)
        // Both affect_attendance values in the JSON are true, and the decision summary exposes
        // this as attendancePenalty.
        assertTrue(detail.lastDecisionSummary.attendancePenalty)
    }

    @Test
    fun reasonsFallBackToNoneWhenTheServerFails() = runBlocking {
        assertEquals(
            listOf(FreeflexerReasonKey.WAS_UNWELL),
            repository { json(200, """[{"reason_key":"was_unwell"}]""") }.getNoShowReasons().map { it.reasonKey },
        )
        // A 500 status yields an empty list, not a failure or an exception.
        assertEquals(emptyList<NoShowReason>(), repository { json(500, "{}") }.getNoShowReasons())
    }

    @Test
    fun anUploadIsKnownByTheHeadersTheServerSets() = runBlocking {
        val file = "pdf".toRequestBody("application/pdf".toMediaType())
        val uploaded = repository {
            // The body is empty, so the document id and its location can only come from these two
            // response headers.
            json(201, "").header("TMPR-generated-id", "doc1").header("content-location", "/files/doc1")
        }.uploadSupportingDocument("m1", file, "note.pdf")
        assertEquals(NoShowSupportingDocumentUploadResponse("doc1", "/files/doc1"), uploaded.getOrThrow())
        assertEquals("POST /api/v4/worker/matches/m1:upload-supporting-document", requests.last())

        // The same 201 answer without the headers counts as a failed upload.
        val withoutId = repository { json(201, "") }.uploadSupportingDocument("m1", file, "note.pdf")
        assertTrue(withoutId.isFailure)
    }
}
