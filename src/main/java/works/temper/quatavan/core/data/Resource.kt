package works.temper.quatavan.core.data

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
) {
    companion object {
        fun <T> success(data: T? = null): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String? = null, data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
