package works.temper.quatavan.planning.ui.applications.data

import javax.inject.Inject
import works.temper.core.apollo.GetPendingShiftsApplicationsQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.data.job.ApplicableShift
import works.temper.quatavan.core.logging.TemperLogger

class ApplicationsOverviewDataMapper @Inject constructor(logger: TemperLogger) : DataMapper(logger) {

    /** An application in a status the app doesn't know makes the whole page corrupt. */
    operator fun invoke(page: GetPendingShiftsApplicationsQuery.PendingShiftsApplications) = PendingApplication(
        applicationDetail = page.data.map { application ->
            PendingApplication.ApplicationDetail(
                id = application.id,
                status = PendingApplication.ApplicationDetail.Status.values()
                    .firstOrNull { it.value == application.status.rawValue } ?: fail(page, "status"),
                shift = transform(application.shift),
            )
        },
        paginatorInfo = PaginatorInfo(page.paginatorInfo.currentPage, page.paginatorInfo.hasMorePages),
    )

    private fun transform(shift: GetPendingShiftsApplicationsQuery.Shift) = PendingApplication.ApplicationDetail.Shift(
        id = shift.id,
        startsAt = shift.starts_at,
        endsAt = shift.ends_at,
        earningsPerHour = PendingApplication.ApplicationDetail.Shift.EarningsPerHour(shift.earnings_per_hour.currency, shift.earnings_per_hour.amount),
        job = PendingApplication.ApplicationDetail.Shift.Job(
            client = shift.job.client.let { PendingApplication.ApplicationDetail.Shift.Job.Client(it.id, it.name, it.photo) },
            category = shift.job.category?.name ?: "",
        ),
        substitutes = shift.substitute_requests.map { substitute ->
            ApplicableShift.SubstituteRequest(
                id = substitute.id,
                substitution_bonus = substitute.substitution_bonus,
                netEarningsPerHour = ApplicableShift.EarningsPerHour(substitute.net_earnings_per_hour.currency, substitute.net_earnings_per_hour.amount),
                estimatedNetEarnings = ApplicableShift.EstimatedNetEarnings(substitute.estimated_net_earnings.currency, substitute.estimated_net_earnings.amount),
                contractor = substitute.contractor.name,
            )
        },
    )
}
