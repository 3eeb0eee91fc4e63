package works.temper.quatavan.core.apollo

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CancellationException
import results.ApiResult
import results.Failure
import results.Success

/**
 * Runs GraphQL calls into ApiResult: Success with the data, or Failure with the exception that
 * getOrThrow reports (errors in the response, or no data) or that the call threw.
 */
object ApolloExecutor {
    suspend fun <D : Operation.Data> execute(call: ApolloCall<D>): ApiResult<D> =
        try {
            Success(call.execute().getOrThrow())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Failure(exception)
        }

    fun <T> toResult(result: ApiResult<T>): Result<T, Exception> =
        when (result) {
            is Success -> Ok(result.value)
            is Failure -> Err(result.exception)
        }
}

suspend fun <D : Operation.Data> execute(call: ApolloCall<D>): ApiResult<D> = ApolloExecutor.execute(call)

fun <T> ApiResult<T>.toResult(): Result<T, Exception> = ApolloExecutor.toResult(this)
