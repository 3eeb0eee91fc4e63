package flexpools

import kotlinx.coroutines.CoroutineExceptionHandler
import works.temper.zenlenia.list.ui.FlexpoolsViewModel
import zenlenia.entities.Zenlenia
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** What the flexpools list shows. */
sealed interface FlexpoolsListState

object FlexpoolsLoadingState : FlexpoolsListState

/** The worker has no invitation and no membership. */
object FlexpoolsEmptyState : FlexpoolsListState

object FlexpoolsErrorState : FlexpoolsListState

data class FlexpoolsLoadedState(
    val invitations: List<Zenlenia>,
    val memberships: List<Zenlenia>,
    val congratulationsBanner: Boolean,
    val hasNewFlexpools: Boolean,
) : FlexpoolsListState

/** A failed load leaves the list in its error state, from which it can be retried. */
class FlexpoolsErrorHandler(private val viewModel: FlexpoolsViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel._uiState.value = FlexpoolsErrorState
    }
}
