package works.temper.quatavan.core.data.user

import V5.a_2
import M7.f_2
import result.ApiResult
import result.Failure
import result.Success
import app.job.ResponseMapper
import app.graphql.Me
import app.graphql.MeQuery
import androidx.annotation.WorkerThread
import javax.inject.Inject
import works.temper.quatavan.core.apollo.execute
import works.temper.quatavan.core.apollo.toResult

class UserRepository @Inject constructor(
    private val apolloClient: a_2,
    responseMapper: ResponseMapper
) {
    /**
     * Android lint flags calls to this from the main thread.
     */
    @WorkerThread
    suspend fun me(): ApiResult<Me> {
        val response = f_2(apolloClient, MeQuery()).execute()

        val mappedResponse = when (response) {
            is Success -> {
                val data = response.value
                // Only the me field is returned; the rest of the response data is dropped.
                Success(data.me)
            }

            is Failure -> response
        }

        return mappedResponse.toResult()
    }
}
