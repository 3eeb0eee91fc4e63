/*
 * Turns Apollo GraphQL calls into michaelbull Result values and sorts their failures. getResult
 * executes the call and passes the response to getOrThrow. getOrThrow throws for GraphQL errors or
 * for missing data, reporting each as a major backend-integration error first. getResult then
 * catches everything except cancellation and returns Err. An HTTP 403 inside a network exception
 * becomes UnauthorizedUserError, other network failures pass through unreported, and the remaining
 * errors are reported again and returned unchanged.
 */
package works.temper.quatavan.core.apollo

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.supervisorScope
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.TemperLoggerProvider
import works.temper.quatavan.core.network.ResponseExceptionHandler

suspend fun <T : Operation.Data> ApolloCall<T>.getResult(): Result<T, Exception> =
    supervisorScope {
        val logger = TemperLoggerProvider.provide()
        try {
            Ok(execute().getOrThrow<T>())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            if (exception is ApolloNetworkException) {
                val cause = exception.cause

                // The 403 check needs the cause to be a ResponseExceptionHandler that carries a
                // response. Any other cause yields the original network exception.
                val responseException = cause as? ResponseExceptionHandler
                val response = responseException?.response

                val is403 =
                    responseException != null && response != null && response.code == 403

                if (is403) {
                    // The handler's message becomes the error text, falling back to "Client User
                    // Login" when the message is null.
                    Err(
                        UnauthorizedUserError(
                            responseException!!.message ?: "Client User Login",
                        ),
                    )
                } else {
                    Err(exception)
                }
            } else {
                // Reached for non-network failures, including exceptions that getOrThrow has
                // already reported.
                logger.reportMajor(
                    ApolloCallException(
                        "Error communicating with the GraphQL API. " +
                            "Failed operation ${operation.document()}  | Resulting Error: ${exception.message}",
                    ),
                    area = ErrorArea.INTEGRATION_WITH_BACKEND,
                )
                Err(exception)
            }
        }
    }

inline fun <T : Operation.Data> ApolloResponse<T>.getOrThrow(): T =
    with(TemperLoggerProvider.provide()) {
        // Only the first GraphQL error decides the exception type and message. Later errors are
        // ignored.
        if (errors.isNullOrEmpty().not()) {
            val exception =
                errors!!
                    .first()
                    .message
                    // authentication related messages get a dedicated exception type
                    .takeIf {
                        // A null message counts as empty and falls through to ApolloCallException.
                        // For example, "Invalid_Grant: expired" matches case-insensitively and
                        // yields UnauthenticatedException.
                        it.orEmpty().run {
                            contains("unauthenticated", ignoreCase = true) ||
                                contains("authentication", ignoreCase = true) ||
                                contains("invalid_grant", ignoreCase = true)
                        }
                    }
                    ?.let {
                        UnauthenticatedException(
                            "Failed operation ${operation.document()}  | UnauthenticatedException: ${errors!!.first().message}",
                        )
                    }
                    ?: ApolloCallException(
                        "Failed operation ${operation.document()}  | Resulting Error: ${
                            errors!!.first().message
                        }",
                    )
            reportMajor(
                exception = exception,
                area = ErrorArea.INTEGRATION_WITH_BACKEND,
            )
            throw exception
        } else {
            val data = data
            // A response with neither errors nor data is treated as a failure rather than returned
            // as null.
            if (data == null) {
                val exception =
                    NoSuchElementException(
                        "Failed operation ${operation.document()}  | NoSuchElementException response.data == null",
                    )
                reportMajor(
                    exception = exception,
                    area = ErrorArea.INTEGRATION_WITH_BACKEND,
                )
                throw exception
            } else {
                return data
            }
        }
    }
