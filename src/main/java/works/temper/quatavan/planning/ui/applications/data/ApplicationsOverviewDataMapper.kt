/*
 * Converts one page of the generated GraphQL pending-applications result into the app's
 * PendingApplication model, including its paginator. Data goes down a chain of overloaded private
 * transform functions: page to application, then shift, then earnings, job, client and
 * substitutes. Each overload builds one level and calls the overload for the next level down;
 * invoke is the only public entry point. Most fields are copied as they are; the status lookup and
 * the category fallback are the only places where values are chosen.
 */
package works.temper.quatavan.planning.ui.applications.data

import javax.inject.Inject

import works.temper.core.apollo.GetPendingShiftsApplicationsQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.data.job.ApplicableShift
import works.temper.quatavan.core.logging.TemperLogger

/**
 * Turns one page of the Apollo pending-applications response into the PendingApplication model and
 * its nested shift, job, client and paginator types.
 */
class ApplicationsOverviewDataMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {
    /**
     * Each item is mapped with the whole page passed along, so fail receives the full response
     * rather than the single item.
     */
    operator fun invoke(pendingApplications: GetPendingShiftsApplicationsQuery.PendingShiftsApplications): PendingApplication {
        // Item order is kept because map preserves it. An empty data list gives an empty
        // applicationDetail list, but the paginator is still mapped.
        return PendingApplication(
            applicationDetail = pendingApplications.data.map { applicationDetail ->
                transform(
                    applicationDetail,
                    source = pendingApplications
                )
            },
            paginatorInfo = transform(pendingApplications.paginatorInfo)
        )
    }

    private fun transform(
        application: GetPendingShiftsApplicationsQuery.Data1,
        source: GetPendingShiftsApplicationsQuery.PendingShiftsApplications
    ): PendingApplication.ApplicationDetail {
        // Status is matched by comparing the raw string to each enum's value with plain string
        // equality, so the match is exact and case-sensitive. If two enum entries shared a value,
        // firstOrNull would return the one declared first.
        return PendingApplication.ApplicationDetail(
            id = application.id,
            // An unknown status makes the whole response corrupt
            status = PendingApplication.ApplicationDetail.Status.values()
                .firstOrNull { it.value == application.status.rawValue }
                ?: fail(source),
            shift = transform(application.shift)
        )
    }

    private fun transform(
        shift: GetPendingShiftsApplicationsQuery.Shift
    ): PendingApplication.ApplicationDetail.Shift {
        // Substitute requests are mapped in their original order, and an empty list stays empty.
        // Earnings and job are delegated to their own overloads.
        return PendingApplication.ApplicationDetail.Shift(
            id = shift.id,
            startsAt = shift.starts_at,
            endsAt = shift.ends_at,
            earningsPerHour = transform(shift.earnings_per_hour),
            job = transform(shift.job),
            substitutes = shift.substitute_requests.map { transform(it) },
        )
    }

    private fun transform(
        earningsPerHour: GetPendingShiftsApplicationsQuery.Earnings_per_hour
    ): PendingApplication.ApplicationDetail.Shift.EarningsPerHour {
        return PendingApplication.ApplicationDetail.Shift.EarningsPerHour(
            currency = earningsPerHour.currency,
            amount = earningsPerHour.amount,
        )
    }

    private fun transform(
        job: GetPendingShiftsApplicationsQuery.Job
    ): PendingApplication.ApplicationDetail.Shift.Job {
        // A missing category and a missing category name both become an empty string, so callers
        // always get a non-null category.
        return PendingApplication.ApplicationDetail.Shift.Job(
            client = transform(job.client),
            category = job.category?.name ?: "",
        )
    }

    private fun transform(
        client: GetPendingShiftsApplicationsQuery.Client
    ): PendingApplication.ApplicationDetail.Shift.Job.Client {
        return PendingApplication.ApplicationDetail.Shift.Job.Client(
            id = client.id,
            name = client.name,
            photo = client.photo,
        )
    }

    /**
     * Page number and more-pages flag are copied without checks, so whatever paging values the
     * server sends reach the model unchanged.
     */
    private fun transform(paginatorInfo: GetPendingShiftsApplicationsQuery.PaginatorInfo): PaginatorInfo {
        return PaginatorInfo(
            currentPage = paginatorInfo.currentPage,
            hasMorePages = paginatorInfo.hasMorePages
        )
    }

    /**
     * Substitute requests reuse the ApplicableShift types rather than nested PendingApplication
     * ones. Net and estimated earnings each carry their own currency code.
     */
    private fun transform(substituteRequest: GetPendingShiftsApplicationsQuery.Substitute_request): ApplicableShift.SubstituteRequest {
        // Only the contractor's name is kept; the contractor object is flattened to a single
        // string.
        return ApplicableShift.SubstituteRequest(
            id = substituteRequest.id,
            substitution_bonus = substituteRequest.substitution_bonus,
            netEarningsPerHour = ApplicableShift.EarningsPerHour(
                currency = substituteRequest.net_earnings_per_hour.currency,
                amount = substituteRequest.net_earnings_per_hour.amount
            ),
            estimatedNetEarnings = ApplicableShift.EstimatedNetEarnings(
                currency = substituteRequest.estimated_net_earnings.currency,
                amount = substituteRequest.estimated_net_earnings.amount
            ),
            contractor = substituteRequest.contractor.name
        )
    }
}
