/*
 * Converts the GraphQL job-page response into the app's Job model. The public invoke builds the
 * Job and hands each nested part to a private transform overload: address, client, each applicable
 * shift, and within a shift its earnings and substitute requests. The mapper keeps no state. It
 * fills missing values with defaults such as empty strings, empty lists, 0.0 coordinates and a
 * 14-day payment term, and it drops any shift whose mapping throws.
 */
package works.temper.quatavan.core.data.job

import javax.inject.Inject
import works.temper.core.apollo.GetJobPageQuery
import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.logging.TemperLogger

class JobDataMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {

    /**
     * Photo falls back from the job's own photo to the client's photo, then to an empty string, so
     * it is never null. Missing languages and skills become empty lists, while clothing
     * regulations are mapped directly.
     */
    fun invoke(job: GetJobPageQuery.Job) = Job(
        photo = job.photo ?: job.client.photo ?: "",
        briefing = job.briefing,
        tips = job.tips,
        cancellation_policy = job.cancellation_policy,
        category = job.category?.name,
        reportAtAddress = job.report_at_address?.let { transform(it) },
        client = transform(job.client),
        languages = job.languages?.map { it.name } ?: emptyList(),
        skills = job.skills?.map { it.name } ?: emptyList(),
        clothingRegulations = job.clothing_regulations.map { it.name },
        applicableShifts = job.applicable_shifts.mapNotNull {
            // Both payment terms come from the client and are passed into every shift. A null
            // payment_term becomes 14 here, the same as in the client transform, so with a
            // factoring term of 30 and no payment_term each shift gets Factoring(allowed, 30, 14).
            // mapNotNull then drops shifts for which transform returned null.
            transform(
                applicable_shift = it,
                paymentTermIfFactoringAllowed = job.client.factoring_payment_term_in_days,
                paymentTermIfFactoringNotAllowed = job.client.payment_term ?: 14
            )
        },
        negotiation_allowed = job.negotiation_allowed,
        blocked_minutes_before_shift = job.client.blocked_minutes_before_shift
    )

    /**
     * Address fields are copied one to one. Lat and lon default to 0.0 independently, so a missing
     * lon alone still keeps the real lat.
     */
    private fun transform(report_at_address: GetJobPageQuery.Report_at_address) = ReportAtAddress(
        line1 = report_at_address.line1,
        line2 = report_at_address.line2,
        line3 = report_at_address.line3,
        zipCode = report_at_address.zip_code,
        street = report_at_address.street,
        number = report_at_address.number,
        numberWithExtra = report_at_address.number_with_extra,
        city = report_at_address.city,
        geo = ReportAtAddress.Geo(
            lat = report_at_address.geo.lat ?: 0.0,
            lon = report_at_address.geo.lon ?: 0.0,
        ),
        directionsUrl = report_at_address.directions_url,
        distanceFrom = report_at_address.distance_from
    )

    /**
     * The rating average stays nullable while the count does not. Each document keeps only its
     * sub_type name and download URL.
     */
    private fun transform(client: GetJobPageQuery.Client) = Client(
        name = client.name,
        description = client.description,
        factoringAllowed = client.factoring_allowed,
        factoringPaymentTermInDays = client.factoring_payment_term_in_days,
        clientPaymentTermInDays = client.payment_term ?: 14,
        rating = Client.Rating(
            count = client.general_rating.count,
            average = client.general_rating.avg
        ),
        documents = client.documents.map { Client.Document(it.sub_type.name, it.download_url) },
        photo = client.photo
    )

    /**
     * The try wraps the whole construction, including the earnings and substitute-request
     * transforms, so one failing substitute request discards the entire shift rather than just
     * that request. Whether factoring applies is read from the shift itself, not from the client.
     */
    private fun transform(
        applicable_shift: GetJobPageQuery.Applicable_shift,
        paymentTermIfFactoringAllowed: Int,
        paymentTermIfFactoringNotAllowed: Int
    ) = try {
        ApplicableShift(
            id = applicable_shift.id,
            startsAt = applicable_shift.starts_at,
            endsAt = applicable_shift.ends_at,
            earningsPerHour = transform(applicable_shift.estimated_earnings_per_hour),
            openPositions = applicable_shift.open_positions,
            applicationsCount = applicable_shift.applications_count,
            isFlexible = applicable_shift.is_flexible,
            startTimeEarlierVariation = applicable_shift.start_time_earlier_variation,
            startTimeLaterVariation = applicable_shift.start_time_later_variation,
            endTimeEarlierVariation = applicable_shift.end_time_earlier_variation,
            endTimeLaterVariation = applicable_shift.end_time_later_variation,
            cancellationPolicy = applicable_shift.cancellation_policy,
            factoring = ApplicableShift.Factoring(
                factoringAllowed = applicable_shift.factoring_allowed,
                paymentTermIfFactoringAllowed = paymentTermIfFactoringAllowed,
                paymentTermIfFactoringNotAllowed = paymentTermIfFactoringNotAllowed,
            ),
            isZenleniaMember = applicable_shift.is_zenlenia_member,
            substituteRequests = applicable_shift.substitute_requests.map { transform(it) }
        )
    } catch (e: Exception) {
        // shifts that fail to map are skipped
        null
    }

    /**
     * Currency is taken from the fragment's rawValue as a string, while the substitute path below
     * copies currency as provided.
     */
    private fun transform(estimated: GetJobPageQuery.Estimated_earnings_per_hour) =
        ApplicableShift.EarningsPerHour(
            currency = estimated.moneyFragment.currency.rawValue,
            amount = estimated.moneyFragment.amount
        )

    /**
     * Only the contractor's name is kept. Both earnings values are rebuilt field by field into the
     * app's types.
     */
    private fun transform(substitute: GetJobPageQuery.Substitute_request) =
        ApplicableShift.SubstituteRequest(
            id = substitute.id,
            substitution_bonus = substitute.substitution_bonus,
            netEarningsPerHour = ApplicableShift.EarningsPerHour(
                currency = substitute.net_earnings_per_hour.currency,
                amount = substitute.net_earnings_per_hour.amount
            ),
            estimatedNetEarnings = ApplicableShift.EstimatedNetEarnings(
                currency = substitute.estimated_net_earnings.currency,
                amount = substitute.estimated_net_earnings.amount
            ),
            contractor = substitute.contractor.name
        )
}
