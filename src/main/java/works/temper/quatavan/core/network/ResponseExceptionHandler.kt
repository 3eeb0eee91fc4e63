package works.temper.quatavan.core.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.IOException
import okhttp3.Response

/**
 * Thrown by ErrorResponseHandleInterceptor for every non-2xx response. The body was read there
 * (it can be read only once) and is parsed here into apiError when it is JSON.
 */
class ResponseExceptionHandler(
    val response: Response,
    val body: String?,
    val application: Application,
) : IOException("HTTP ${response.code} ${response.request.url}") {

    val apiError: ApiError? = runCatching { Gson().fromJson(body, ApiError::class.java) }.getOrNull()

    override val message: String
        get() = apiError?.message ?: super.message.orEmpty()

    data class ApiError(
        @SerializedName("type") val type: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("reason_key", alternate = ["code"]) val code: String?,
        @SerializedName("errors") val errors: List<Error>?,
    ) {
        data class Error(@SerializedName("message") val message: String?)
    }
}
