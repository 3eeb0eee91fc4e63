/*
 * Builds the shift detail result for one shift id. It loads the shift and its match, then uses the
 * shift's job id to load the job category, client and report-at address. From these it derives an
 * optional distance, a display status and formatted earnings. A TimeLineBuilder made from the same
 * loaded data is invoked last, and its details are returned alongside the earnings summary.
 */
package com.caltatro.works.shiftdetail.domain

import formatting.format
import android.location.Location
import com.caltatro.works.shiftdetail.data.ShiftDetailRepositoryImpl
import com.caltatro.works.shiftdetail.data.entities.MatchDto
import com.caltatro.works.shiftdetail.utils.categoryName
import app.entities.Earning
import app.shiftdetail.model.AcceptedStatus
import app.shiftdetail.model.AppliedStatus
import app.shiftdetail.model.CheckoutPendingStatus
import app.shiftdetail.model.CheckoutStatus
import app.shiftdetail.model.CompletedStatus
import app.shiftdetail.model.CompletedWithoutReceiptStatus
import app.shiftdetail.model.EarningsSummary
import app.shiftdetail.model.ShiftDetailStatus
import app.shiftdetail.model.ShiftDetailsResult
import app.shiftdetail.model.ShiftStatus2
import app.AppContext
import settings.FlexpoolSettings
import app.shiftdetail.switchmap.ShiftDetailsUseCase

class GetShiftDetailsUseCase(
    private val repository: ShiftDetailRepositoryImpl,
    private val contextProvider: AppContext,
    private val localeProvider: FlexpoolSettings
) : ShiftDetailsUseCase {

    /**
     * Returns null when the match has no estimation. Otherwise it pairs the raw currency and
     * amount with text formatted through the context provider.
     */
    suspend fun getEarningEstimation(matchDto: MatchDto): Earning? {
        val earningsDto = matchDto.earningEstimation
        if (earningsDto != null) {
            return Earning(earningsDto.currency, earningsDto.amount, contextProvider.format(earningsDto.currency, earningsDto.amount))
        } else {
            return null
        }
    }

    /**
     * Unlike the estimation, the per-hour earning is read without a null check, so every match
     * must carry one.
     */
    suspend fun getEarningPerHour(matchDto: MatchDto): Earning {
        val earningsDto = matchDto.earningPerHour
        return Earning(earningsDto.currency, earningsDto.amount, contextProvider.format(earningsDto.currency, earningsDto.amount))
    }

    override suspend fun invoke(
        shiftId: String,
        lat: Double?,
        lon: Double?
    ): ShiftDetailsResult {
        val shift = repository.getShiftDetail(shiftId)
        val match = repository.getMatchDetails(shiftId)
        // The job lookups below depend on this id, so the shift must be loaded before them.
        val jobId = shift.job.data.id
        val jobCategory = repository.getJobCategory(jobId)
        val jobClient = repository.getJobClient(jobId)
        val reportAtAddress = repository.getJobReportAtAddress(jobId)

        // Distance in kilometres from the given position to the report-at address
        val distance = lat?.let { lat ->
            lon?.let {
                // The distance is computed only when both lat and lon are non-null; if either is
                // missing, distance stays null.
                val loc = Location("location1")
                loc.latitude = reportAtAddress.geo.lat
                loc.longitude = reportAtAddress.geo.lon
                val latLon2 = Location("location2")
                latLon2.latitude = lat
                latLon2.longitude = it
                // distanceTo returns metres as a Float. Dividing by 1000.0 yields a Double in
                // kilometres, so 2500 m becomes 2.5.
                val distanceInMeters = loc.distanceTo(latLon2)
                distanceInMeters / 1000.0
            }
        }

        val shiftStatus = match.status
        // This when is used as an expression with no else branch, so every ShiftStatus2 value must
        // be mapped. ACCEPTED and HIRED both show as accepted.
        val status: ShiftDetailStatus = when (shiftStatus) {
            ShiftStatus2.ACCEPTED -> AcceptedStatus
            ShiftStatus2.HIRED -> AcceptedStatus
            ShiftStatus2.CHECKOUT -> CheckoutStatus
            ShiftStatus2.CHECKOUT_PENDING -> CheckoutPendingStatus
            ShiftStatus2.COMPLETED -> {
                // A completed match counts as receipted only when the receipt, its data and its id
                // are all non-null.
                if (match.receipt?.data?.id != null) {
                    CompletedStatus
                } else {
                    CompletedWithoutReceiptStatus
                }
            }
            ShiftStatus2.APPLIED -> AppliedStatus
        }

        val builder = TimeLineBuilder(contextProvider, localeProvider, shift, match, jobClient, reportAtAddress, jobCategory)
        val categoryName = categoryName(jobCategory, contextProvider, localeProvider)
        val heroImage = jobClient.links?.heroImage
        val title = shift.job.data.title
        // Origin and destination take the shift's start and end times, not places.
        val origin = shift.startsAt
        val destination = shift.endsAt
        val earningPerHourDetails = getEarningPerHour(match)
        val earningEstimated = getEarningEstimation(match)

        val earningDetails: EarningsSummary = EarningsSummary(categoryName, distance, heroImage, title, origin, destination, earningPerHourDetails, earningEstimated)
        // Calling builder() runs the builder's invoke operator to produce the timeline details.
        val details = builder()
        return ShiftDetailsResult(shift.id, jobId, status, earningDetails, details)
    }
}
