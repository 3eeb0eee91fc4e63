package results

/** The outcome of a backend call: the value, or the exception that stopped it. */
sealed class ApiResult<out T>

data class Success<out T>(val value: T) : ApiResult<T>()

data class Failure(val exception: Exception) : ApiResult<Nothing>()
