/*
 * Failed-load state that holds the error and its type; it reports not loading even while
 * refreshing is set.
 */
package app.ui.state

import works.temper.designsystem.xml.error.ErrorType

data class ErrorState(
    val error: Throwable,
    val errorType: ErrorType,
    val isRefreshing: Boolean,
) : LoadingState() {

    override fun isLoading(): Boolean {
        return false
    }

    /**
     * Copies the error and its type, changing only the refresh flag.
     */
    override fun withRefreshing(isRefreshing: Boolean): LoadingState {
        return ErrorState(error, errorType, isRefreshing)
    }

    override fun toString(): String {
        return "Error(error=$error, errorType=$errorType, isRefreshing=$isRefreshing)"
    }
}
