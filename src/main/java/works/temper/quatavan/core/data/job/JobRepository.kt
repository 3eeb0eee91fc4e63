/*
 * Loads a job page through a GraphQL query, maps it to Job with JobDataMapper, and routes the load
 * through an in-memory cache keyed by job ID. It also reports job page views to the REST API.
 */
package works.temper.quatavan.core.data.job

import com.apollographql.apollo3.ApolloClient
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import works.temper.core.apollo.GetJobPageQuery
import works.temper.quatavan.core.apollo.getResult
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.ext.filterValueNotNull
import works.temper.quatavan.core.network.TemperApi

class JobRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val apolloClient: ApolloClient,
    private val mapper: JobDataMapper,
    private val memoryCache: MemoryCache
) {
    suspend fun getJobPageDetails(
        jobId: String,
        latitude: Double,
        longitude: Double
    ): Result<Job, Exception> {
        // The key holds only jobId, so jobId 42 gives works.temper.jobId.42; latitude and
        // longitude are not part of it.
        val cacheKey = JOB_ID_CACHE_KEY_PREFIX.format(jobId)
        // One hour expressed in seconds, 3600.
        val defaultTtl = TimeUnit.HOURS.toSeconds(1)
        // Query errors come back as the same Err value, and a successful response is mapped
        // through JobDataMapper.invoke. The lambda's result is what memoryCache.put receives for
        // this key.
        return memoryCache.put(cacheKey, defaultTtl) {
            when (
                val result = apolloClient.query(GetJobPageQuery(jobId = jobId, latitude = latitude, longitude = longitude))
                    .getResult()
            ) {
                is Ok -> Ok(mapper.invoke(result.value.job))
                is Err -> result
            }
        }
    }

    suspend fun sendJobPageViewEvent(jobId: String, selectedShiftId: String?) {
        // selectedShiftId may be null, and the map goes through filterValueNotNull before it is
        // sent.
        temperApi.sendJobPageViewEvent(
            mapOf(
                "job_id" to jobId,
                "selected_shift_id" to selectedShiftId
            ).filterValueNotNull()
        )
    }

    companion object {
        private const val JOB_ID_CACHE_KEY_PREFIX = "works.temper.jobId.%s"
    }
}
