/*
 * Fetches one page of getDordeLia matches from MatchRepository with the given limit and page, and
 * turns each match into a planning card model. The repository's paging info is kept alongside the
 * cards.
 */
package works.temper.quatavan.planning.ui.shifts.domain

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import javax.inject.Inject

import works.temper.quatavan.planning.ui.shifts.data.MatchRepository

class GetDordeLiaUseCase @Inject constructor(
    private val matchRepository: MatchRepository,
    private val planningCardUIModelMapper: PlanningCardUIModelMapper,
) {

    suspend fun invoke(limit: Int, page: Int): Result<PaginatedCompletedShiftList, Exception> {
        // Only a success is mapped. A repository failure passes through unchanged, and an empty
        // match list gives an empty uiModels list.
        return matchRepository.getDordeLia(limit, page).map {
            PaginatedCompletedShiftList(
                uiModels = it.planningMatch.map { planningMatch ->
                    planningCardUIModelMapper(planningMatch)
                },
                paginatorInfo = it.paginatorInfo,
            )
        }
    }
}
