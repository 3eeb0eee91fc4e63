/*
 * Fetches one page from the repository and, on success, turns each application into a planning
 * card while keeping the page info. A failure passes through as the Result's error unchanged. A
 * card's status follows the application's status: APPLIED shows the job category and the hourly
 * earnings formatted in their currency, and a client cancellation has a card state of its own.
 */
package works.temper.quatavan.planning.ui.applications.domain

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import javax.inject.Inject
import works.temper.designsystem.xml.groupie.items.planningcard.Action
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardStatus
import works.temper.designsystem.xml.groupie.items.planningcard.PlanningCardUIModel
import works.temper.quatavan.core.util.CurrencyFormatter
import works.temper.quatavan.core.util.DateTimeUtils
import works.temper.quatavan.planning.ui.applications.data.ApplicationsOverviewRepository
import works.temper.quatavan.planning.ui.applications.data.PendingApplication.ApplicationDetail
import works.temper.quatavan.planning.ui.applications.data.PendingApplication.ApplicationDetail.Status

/**
 * The planning component's form of the use case (GetPendingApplicationsUseCase_Factory): one page of
 * the worker's pending applications as planning cards. An open application opens the shift detail;
 * one the client has decided on opens the legacy page, as the shifts' cards do.
 */
class GetPendingApplicationsUseCase @Inject constructor(
    private val repository: ApplicationsOverviewRepository,
) {

    /**
     * limit is the page size and page is the page number; both go to the repository as given.
     */
    suspend operator fun invoke(limit: Int, page: Int): Result<PaginatedPendingApplicationList, Exception> =
        repository.getPendingShiftApplications(limit, page).map { pending ->
            PaginatedPendingApplicationList(pending.applicationDetail.map(::card), pending.paginatorInfo)
        }

    private fun card(application: ApplicationDetail): PlanningCardUIModel {
        val shift = application.shift
        val status = when (application.status) {
            Status.APPLIED -> PlanningCardStatus.Applied(
                jobCategory = shift.job.category,
                amount = CurrencyFormatter.format(currency = shift.earningsPerHour.currency, amount = shift.earningsPerHour.amount),
            )
            Status.CANCELLED_BY_CLIENT -> PlanningCardStatus.CancelledByClient
            // Surplus, rejected and rejected-after-negotiation all show as not chosen, so the card
            // cannot tell them apart.
            Status.SURPLUS, Status.REJECTED, Status.REJECTED_NEGOTIATION -> PlanningCardStatus.NotChosen
        }
        // A client without a photo gets an empty image string.
        return PlanningCardUIModel(
            clientImage = shift.job.client.photo.orEmpty(),
            clientName = shift.job.client.name,
            planningCardStatus = status,
            duration = DateTimeUtils.getShiftDateAsString(shift.startsAt, shift.endsAt),
            action = if (status is PlanningCardStatus.Applied) Action.OpenShiftDetail(application.id, shift.id)
            else Action.OpenShiftDetailLegacy(application.id, shift.id),
        )
    }
}
