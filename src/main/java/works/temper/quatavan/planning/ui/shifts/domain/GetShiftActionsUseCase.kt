/*
 * Builds the alert cards for the shifts screen. Each alert from MatchRepository.getAlerts becomes
 * a ShiftActionUIModel with a formatted shift date and a tap action chosen from the alert's
 * actionUrl. Repository failures pass through untouched. The feature flag is read only while
 * mapping a success, and only for alerts whose URL points at outstanding no-show fees.
 */
package works.temper.quatavan.planning.ui.shifts.domain

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import javax.inject.Inject

import works.temper.designsystem.xml.groupie.items.actioncard.ShiftActionUIModel
import works.temper.quatavan.core.featureflags.flags.NoShowDisputeFeatureFlag
import works.temper.quatavan.core.featureflags.repositories.FeatureFlagRepository
import works.temper.quatavan.core.util.DateTimeUtils
import works.temper.quatavan.planning.ui.shifts.data.MatchRepository

class GetShiftActionsUseCase @Inject constructor(
    private val matchRepository: MatchRepository,
    private val featureFlagRepository: FeatureFlagRepository,
) {
    
    suspend fun invoke(): Result<List<ShiftActionUIModel>, Exception> {
        // The output has one card per alert, in the same order. No alert is dropped: a null
        // actionUrl makes every contains check yield null, which is not true, so that alert falls
        // to the final OpenShiftPage branch.
        return matchRepository.getAlerts().map { alerts ->
            alerts.map { alert ->
                ShiftActionUIModel(
                    category = alert.category,
                    clientName = alert.clientName,
                    dateAsString = DateTimeUtils.getShiftDateAsString(
                        startDateTime = alert.startDate,
                        endDateTime = alert.endDate,
                    ),
                    buttonText = alert.actionTitle,
                    imageUrl = alert.image,
                    action = when {
                        // Branches are tried top to bottom and the first match wins. A no-show-fee
                        // URL therefore never reaches the later checks, even if it also holds one
                        // of their patterns.
                        alert.actionUrl?.contains("/shift-application/applicant-has-outstanding-no-show-fees") == true ->
                            if (featureFlagRepository.isEnabled(NoShowDisputeFeatureFlag)) {
                                ShiftActionUIModel.Action.OpenShiftPage(
                                    matchId = alert.matchId,
                                    shiftId = alert.shiftId,
                                )
                            } else {
                                ShiftActionUIModel.Action.OpenPayTheFine(
                                    url = alert.actionUrl,
                                    clientName = alert.clientName,
                                    dateAsString = DateTimeUtils.getShiftDateAsString(
                                        startDateTime = alert.startDate,
                                        endDateTime = alert.endDate,
                                    ),
                                    matchId = alert.matchId,
                                )
                            }
                        // This matches only a path built from this same alert's ids. For example,
                        // shiftId 12 and matchId 34 need "/shift/12/m/34" somewhere in the URL.
                        alert.actionUrl?.contains("/shift/${alert.shiftId}/m/${alert.matchId}") == true ->
                            ShiftActionUIModel.Action.OpenNoShowFlow(
                                url = alert.actionUrl
                            )
                        // This is checked after the shift and match path, so a URL containing both
                        // patterns opens the no-show flow, not the dispute flow.
                        alert.actionUrl?.contains("no_show_dispute") == true ->
                            ShiftActionUIModel.Action.OpenNoShowDisputeFlow(
                                matchId = alert.matchId,
                                shiftId = alert.shiftId
                            )
                        else ->
                            ShiftActionUIModel.Action.OpenShiftPage(
                                matchId = alert.matchId,
                                shiftId = alert.shiftId,
                            )
                    }
                )
            }
        }
    }
}
