/*
 * Loads pending applications page by page through the use case and publishes them as LiveData view
 * state. Each successful page is merged into one accumulated map, and the full list is posted as
 * Loaded. A failure is posted as Failed with its error mapped to an ErrorType. The paginator info
 * from the last successful page drives loadMoreBottom and retryLoadPendingApplications. refresh
 * clears the accumulated state and bumps a generation counter, so results from earlier requests
 * are discarded.
 */
package works.temper.quatavan.planning.ui.applications

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getError
import kotlinx.coroutines.launch
import works.temper.freeflex.core.exception.CorruptEntityException
import works.temper.quatavan.core.viewmodel.ScopedViewModel
import works.temper.designsystem.xml.UIModel
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.planning.ui.applications.data.PaginatorInfo
import works.temper.quatavan.planning.ui.applications.domain.GetPendingApplicationsUseCase
import works.temper.quatavan.planning.ui.applications.domain.PaginatedPendingApplicationList
import javax.inject.Inject

class ApplicationsOverviewViewModel @Inject constructor(
    private val getPendingApplicationsUseCase: GetPendingApplicationsUseCase
) : ScopedViewModel() {

    companion object {
        const val MAX_LIMIT = 20
    }

    private var paginatorInfo: PaginatorInfo? = null
    /**
     * Only refresh increments this; each launched load captures the value and drops its result if
     * it has changed meanwhile.
     */
    private var loadGeneration = 0
    internal val viewState = MutableLiveData<ApplicationsViewState>(ApplicationsViewState.Loading)
    /**
     * Keyed by each model's hashCode string, so a model with an equal hash replaces the earlier
     * entry instead of appearing twice; mutableMapOf keeps insertion order, so pages appear in
     * arrival order.
     */
    private val feedUIModels = mutableMapOf<String, UIModel>()

    fun loadPendingApplications(insertIndex: Int = 0, limit: Int = MAX_LIMIT, page: Int = 1) {

        val generation = loadGeneration
        launch {
            val result = getPendingApplicationsUseCase(limit, page)
            // A result requested before the latest refresh belongs to the old list.
            if (generation != loadGeneration) return@launch
            if (result is Ok) {
                val paginatedFeedItems: PaginatedPendingApplicationList = result.value
                this@ApplicationsOverviewViewModel.paginatorInfo = paginatedFeedItems.paginatorInfo
                feedUIModels += paginatedFeedItems.uiModels.map { Pair(it.hashCode().toString(), it) }.toMap()
                // postValue hands the state to the main thread, so this can run from the
                // coroutine's context.
                viewState.postValue(
                    ApplicationsViewState.Loaded(
                        feedUIModels.values.toList(),
                        feedUIModels.isEmpty()
                    )
                )
            } else {
                val error = result.getError()
                viewState.postValue(
                    ApplicationsViewState.Failed(
                        when (error) {
                            is ApolloNetworkException -> ErrorType.NO_INTERNET
                            is CorruptEntityException -> ErrorType.CORRUPT_DATA
                            else -> ErrorType.GENERIC
                        }
                    )
                )
            }
        }
    }

    fun retryLoadPendingApplications() {
        // Requests the page after the last successful one, for example currentPage 2 gives page 3;
        // with no successful page yet, it asks for page 1.
        val page = paginatorInfo?.let { it.currentPage + 1 } ?: 1
        loadPendingApplications(feedUIModels.size, page = page)
    }

    fun refresh() {
        feedUIModels.clear()
        paginatorInfo = null
        loadGeneration++
        loadPendingApplications()
    }

    fun loadMoreBottom() {
        val paginatorInfo = this.paginatorInfo
        // Nothing is requested until a first page has loaded, or once the server reports no more
        // pages.
        if (paginatorInfo != null && paginatorInfo.hasMorePages) {
            loadPendingApplications(feedUIModels.size, page = paginatorInfo.currentPage + 1)
        }
    }

    /**
     * Sealed class representing the view state of the application's overview screen.
     *
     * @property error [ErrorType] Provides context on the viewState to the outside world, without requiring the outside
     * world to understand the actual inner state of the corresponding view.
     */
    internal sealed class ApplicationsViewState(open val error: ErrorType = ErrorType.NONE) {

        object Loading : ApplicationsViewState()

        data class Loaded(val uiModels: List<UIModel>, val showEmptyState: Boolean, override val error: ErrorType = ErrorType.NONE) :
            ApplicationsViewState(error)

        /**
         * errorType is passed up as error, so observers reading only the base property still see
         * the failure kind.
         */
        data class Failed(val errorType: ErrorType) : ApplicationsViewState(errorType)
    }
}
