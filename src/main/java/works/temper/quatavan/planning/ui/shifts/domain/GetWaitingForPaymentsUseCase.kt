/*
 * Loads the matches awaiting payment from MatchRepository and converts each into a
 * PlanningCardUIModel, using the same card mapper as the other planning lists.
 */
package works.temper.quatavan.planning.ui.shifts.domain

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import javax.inject.Inject

import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository

class GetWaitingForPaymentsUseCase @Inject constructor(
    private val matchRepository: MatchRepository,
    private val planningCardUIModelMapper: PlanningCardUIModelMapper,
) {
    suspend fun invoke(): Result<List<PlanningCardUIModel>, Exception> {
        // Only a successful list is converted, one card per match, keeping order. An empty list
        // yields no cards, and a failure is passed on unchanged.
        return matchRepository.getWaitingForPayments().map {
            it.map { planningMatch ->
                planningCardUIModelMapper(planningMatch)
            }
        }
    }
}
