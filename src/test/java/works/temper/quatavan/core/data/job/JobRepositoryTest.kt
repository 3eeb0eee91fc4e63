/*
 * Checks that JobRepository turns the GraphQL job query's JSON into the job page model, and that
 * it caches the result. Each repository() call builds a new JobRepository over an ApolloClient
 * whose transport parses the fixed json with the scalars adapters and counts executions in calls.
 * The REST API it is handed throws on any call, so both tests fail if the job page ever reaches
 * it. calls is an instance field, and JUnit builds a new test instance per test, so each test
 * starts counting from zero.
 */
package works.temper.quatavan.core.data.job

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.network.NetworkTransport
import com.github.michaelbull.result.get
import graphql.scalars.StringScalarAdapter
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import works.temper.core.apollo.type.HashID
import works.temper.core.apollo.type.Iso8601Date
import works.temper.quatavan.core.cache.CacheImpl
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.logging.DebugTemperLogger
import works.temper.quatavan.core.network.TemperApi

/** The job page's reading of the job query, as the job-page job gets it. */
class JobRepositoryTest {
    /**
     * Adapters for the query's custom scalars: HashID fields are read as strings and Iso8601Date
     * fields as OffsetDateTime, which the minusMinutes check in mapsTheJobPage works on.
     */
    private val scalars = CustomScalarAdapters.Builder()
        .add(HashID.type, StringScalarAdapter())
        .add(Iso8601Date.type, JavaOffsetDateTimeAdapter)
        .build()

    /**
     * Counts transport executions; the caching test reads it to tell a network fetch from a cache
     * hit.
     */
    private var calls = 0

    /** Parses the server's JSON answer with the operation's own adapters. */
    private inner class Answering(private val json: String) : NetworkTransport {
        /**
         * Every request gets the same json, whatever the operation, and the request's UUID is
         * copied onto the parsed response so the response names the request it answers.
         */
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
            calls++
            return flowOf(request.operation.parseJsonResponse(json, scalars).newBuilder().requestUuid(request.requestUuid).build())
        }

        override fun dispose() = Unit
    }

    /**
     * Builds one applicable shift, where only id and factoring vary; start_time_earlier_variation
     * of 30 is what mapsTheJobPage expects to see as a startEarlyTime 30 minutes before startsAt.
     */
    private fun shift(id: String, factoring: Boolean) = """
        {"id":"$id","starts_at":"2026-12-16T09:00:00+01:00","ends_at":"2026-12-16T17:00:00+01:00",
         "estimated_earnings_per_hour":{"__typename":"Money","currency":"EUR","amount":16.0},
         "open_positions":2,"applications_count":0,"is_flexible":true,"start_time_earlier_variation":30,
         "start_time_later_variation":0,"end_time_earlier_variation":0,"end_time_later_variation":0,
         "cancellation_policy":48,"factoring_allowed":$factoring,"is_zenlenia_member":false,"substitute_requests":[]}
    """

    /**
     * The job photo, skills and client payment_term are all null, so the mapper's fallbacks run;
     * shift s1 allows factoring and s2 does not.
     */
    private val json = """
        {"data":{"job":{"photo":null,"briefing":"Serve drinks","tips":true,"cancellation_policy":48,"category":{"name":"Bar"},
          "report_at_address":null,
          "client":{"name":"Cafe","description":null,"payment_term":null,"factoring_allowed":true,
            "factoring_payment_term_in_days":3,"general_rating":{"avg":4.5,"count":12},"documents":[],
            "photo":"client.jpg","blocked_minutes_before_shift":null},
          "languages":[{"name":"Dutch"}],"skills":null,"clothing_regulations":[{"name":"Black shirt"}],
          "applicable_shifts":[${shift("s1", true)},${shift("s2", false)}],
          "negotiation_allowed":false,"is_agency":false}}}
    """

    private fun repository(): JobRepository {
        // Any method called on this API throws UnsupportedOperationException, so the job page must
        // come through the Apollo client alone.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TemperApi::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as TemperApi
        val client = ApolloClient.Builder().networkTransport(Answering(json)).build()
        // The MemoryCache is new for each repository() call, so a cached job never carries over
        // between repositories or tests.
        return JobRepository(api, client, JobDataMapper(DebugTemperLogger()), MemoryCache(CacheImpl()))
    }

    @Test
    fun mapsTheJobPage() = runBlocking {
        // get() yields null for an error result, so the !! turns a failed lookup into a test
        // failure.
        val job = repository().getJobPageDetails("j1", 52.0, 4.0).get()!!

        // Without a job photo the client's photo is shown.
        assertEquals("client.jpg", job.photo)
        assertEquals(listOf("Dutch"), job.languages)
        // skills is null in the JSON and comes out as an empty list rather than null.
        assertEquals(emptyList<String>(), job.skills)
        // Without a payment term the client pays in 14 days; factoring pays in its own term.
        assertEquals(14, job.client.clientPaymentTermInDays)
        // s1 allows factoring and takes the client's factoring_payment_term_in_days of 3; s2 does
        // not, and takes the 14-day fallback.
        assertEquals(listOf(3, 14), job.applicableShifts.map { it.factoring.paymentTerm })
        // With start_time_earlier_variation at 30, the earliest start is startsAt minus 30
        // minutes.
        assertEquals(job.applicableShifts[0].startsAt.minusMinutes(30), job.applicableShifts[0].startEarlyTime)
    }

    @Test
    fun aJobIsFetchedOnceAnHourWhateverTheLocation() = runBlocking {
        val repository = repository()
        // Same job id with a different latitude and longitude; the second read must not reach the
        // transport.
        val first = repository.getJobPageDetails("j1", 52.0, 4.0).get()
        val second = repository.getJobPageDetails("j1", 51.0, 5.0).get()

        // One execution for two reads shows that the location plays no part in the cache key, and
        // the cached value equals the fetched one.
        assertEquals(1, calls)
        assertEquals(first, second)
    }
}
