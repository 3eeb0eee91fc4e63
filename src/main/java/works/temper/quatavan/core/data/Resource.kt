/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status and an optional message. The companion
 * factories build each state, and the fold and map extensions branch on the wrapped data.
 */
package works.temper.quatavan.core.data

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
) {
    companion object {
        fun <T> success(data: T? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String? = null, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T, R> Resource<T>.fold(
            onSuccess: (value: T) -> R,
            onFailure: (error: String) -> R
        ): R {
            // The branch depends only on message, not status, so LOADING, and ERROR with a null
            // message, both go to onSuccess.
            return if (message == null) {
                @Suppress("UNCHECKED_CAST")
                onSuccess(data as T)
            } else {
                onFailure(message)
            }
        }

        fun <T, R> Resource<T>.map(transform: (value: T) -> R): Resource<R> {
            // The branch depends only on data, so a success with null data becomes an error with a
            // null message.
            return if (data != null) {
                @Suppress("UNCHECKED_CAST")
                success(transform(data as T))
            } else {
                error(message)
            }
        }
    }
}
