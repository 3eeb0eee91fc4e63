package works.temper.explore.domain

import app.explore.ExploreDataSource
import app.shift.model.ShiftUIModel
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import works.temper.freeflex.core.domain.auth.AuthRepository

class GetUIModelsForSingleDayUseCase(
    private val ioDispatcher: CoroutineDispatcher,
    private val exploreFeedUseCase: GetExploreFeedByDateUseCase,
    private val dataSource: ExploreDataSource,
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(
        date: OffsetDateTime
    ): ArrayList<ShiftUIModel> {
        val items: ArrayList<ShiftUIModel> = ArrayList()
        withContext(ioDispatcher) {
            // Unauthenticated users get their stored preferred filters. Authenticated users search
            // with a new FilterMap().
            val filterMap = authRepository.isUserAuthenticated().run {
                if (!this) {
                    dataSource.loadUserPreferredFilters()
                } else {
                    FilterMap()
                }
            }

            exploreFeedUseCase(
                date = date.toString(),
                searchFilterMap = filterMap
            ).also {
                items.addAll(it)
            }
        }
        return items
    }
}
