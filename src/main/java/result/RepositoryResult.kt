package result

/** A repository call's outcome: its [Success.data], or the [Failure.exception] it ended with. */
sealed class RepositoryResult<out T>

data class Success<out T>(val data: T) : RepositoryResult<T>()

data class Failure(val exception: Exception) : RepositoryResult<Nothing>()
