/*
 * Loads the upcoming shifts from MatchRepository and converts each match into a
 * PlanningCardUIModel for the planning list, using the shared card mapper.
 */
package works.temper.quatavan.planning.ui.shifts.domain

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import javax.inject.Inject

import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository

class GetUpcomingShiftsUseCase @Inject constructor(
    private val matchRepository: MatchRepository,
    private val planningCardUIModelMapper: PlanningCardUIModelMapper,
) {

    suspend fun invoke(): Result<List<PlanningCardUIModel>, Exception> {
        // Mapping runs only on success, giving one card per match in repository order. An error
        // result is returned as is.
        return matchRepository.getUpcomingShifts().map {
            it.map { planningMatch ->
                planningCardUIModelMapper(planningMatch)
            }
        }
    }
}
