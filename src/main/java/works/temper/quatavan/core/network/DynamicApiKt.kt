/*
 * Bridges OkHttp's callback API to coroutines. await enqueues the call, resumes with the
 * Gson-parsed body on a 2xx response, and otherwise fails the coroutine with the HTTP message or
 * the IOException.
 */
@file:JvmName("DynamicApiKt")

package works.temper.quatavan.core.network

import com.google.gson.Gson
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal suspend fun <T> Call.await(model: Class<T>) :T {
    return suspendCancellableCoroutine { continuation ->
        val callback = object : Callback {
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    convertToObject(response, model, continuation)
                } else {
                    Timber.e(response.message)
                    // Closed here because the body is never read on this path, which frees the
                    // connection.
                    response.close()
                    continuation.resumeWithException(Exception(response.message))
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e)
                continuation.resumeWithException(e)
            }
        }

        enqueue(callback)

        // Cancelling the coroutine cancels the in-flight call; any error from cancel is only
        // logged.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }
}

private fun <T> convertToObject(
    response: Response, model: Class<T>,
    continuation: CancellableContinuation<T>
) {
    try {
        val gson = Gson()
        // string() reads and closes the body; if parsing fails, the caller resumes with that
        // exception.
        val gsonResponse = gson.fromJson(
            response.body?.string(),
            model
        )
        continuation.resume(gsonResponse)
    } catch (ex: Exception) {
        Timber.e(ex)
        continuation.resumeWithException(ex)
    }
}
