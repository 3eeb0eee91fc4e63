/*
 * Converts an Apollo pending-shift-applications response into the app's PendingApplication model.
 * The public invoke maps every application entry and the paginator info. Nested shift, earnings,
 * job and client pieces go to private transform overloads, which Kotlin chooses by argument type.
 * The only shared state is the injected currency-symbol use case.
 */
package works.temper.quatavan_planning.ui.applications.data

import javax.inject.Inject

import works.temper.core.apollo.GetPendingShiftsApplicationsQuery
import works.temper.core.data.DataMapper
import works.temper.core.domain.GetCurrencySymbolByCodeUseCase
import works.temper.core.network.InvalidResponseLogger

class ApplicationsOverviewDataMapper @Inject constructor(
    val getCurrencySymbolByCode: GetCurrencySymbolByCodeUseCase,
    logger: InvalidResponseLogger? = null
) : DataMapper(logger) {

    operator fun invoke(pendingApplications: GetPendingShiftsApplicationsQuery.PendingShiftsApplications): PendingApplication = PendingApplication(
        data = pendingApplications.data.map { data ->
            PendingApplication.ApplicationDetail(
                id = data.id,
                status = PendingApplication.ApplicationDetail.Status.values().firstOrNull { it.value == data.status.rawValue }
                    ?: fail(pendingApplications),
                shift = transform(data.shift)
            )
        },
        paginatorInfo = transform(pendingApplications.paginatorInfo)
    )

    private fun transform(shift: GetPendingShiftsApplicationsQuery.Shift): PendingApplication.ApplicationDetail.Shift = PendingApplication.ApplicationDetail.Shift(
        id = shift.id,
        startsAt = shift.starts_at,
        endsAt = shift.ends_at,
        earningsPerHour = transform(shift.earnings_per_hour),
        job = transform(shift.job)
    )

    private fun transform(earningsPerHour: GetPendingShiftsApplicationsQuery.Earnings_per_hour) = PendingApplication.ApplicationDetail.Shift.EarningsPerHour(
        symbol = getCurrencySymbolByCode(earningsPerHour.currency),
        amount = earningsPerHour.amount
    )

    private fun transform(job: GetPendingShiftsApplicationsQuery.Job) = PendingApplication.ApplicationDetail.Shift.Job(
        client = transform(job.client),
        category = job.category?.name ?: ""
    )

    private fun transform(client: GetPendingShiftsApplicationsQuery.Client) = PendingApplication.ApplicationDetail.Shift.Job.Client(
        id = client.id,
        name = client.name,
        photo = client.photo
    )

    private fun transform(paginatorInfo: GetPendingShiftsApplicationsQuery.PaginatorInfo) = PaginatorInfo(
        currentPage = paginatorInfo.currentPage,
        hasMorePages = paginatorInfo.hasMorePages
    )
}
