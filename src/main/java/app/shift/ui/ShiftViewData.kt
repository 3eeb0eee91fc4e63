/*
 * Bundles everything a shift details page shows into one immutable value and derives facts from
 * it. These are calendar eligibility, parsed start and end times, and the no-show dispute state
 * that ShiftButtonBinder uses to choose the sticky button. The dispute state depends on three
 * fields together: noShowDispute, the match's contractorStatus string and hasFine.
 */
package app.shift.ui

import address.models.AppearanceModel
import address.models.ClientModel
import address.models.ContactInfoModel
import address.models.JobCategoryModel
import address.models.MatchModel
import address.models.ReportAtAddressModel
import address.models.ShiftModel
import address.models.SkillModel
import api.serializers.regionsettings.RegionSettings
import app.legacy.response.MatchAggregateResponseModel
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType.FINAL_DECISION_BY_CLIENT
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.ACKNOWLEDGE_CLIENT_DECISION
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.CHECK_COMPLETED_DISPUTE
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.CHECK_NEW_MESSAGES_FROM_CLIENT
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.PAY_FINE
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.RESPOND_TO_CLIENTS_CLAIM

data class ShiftViewData(
        val shiftData: ShiftModel?,
        val skillsData: ArrayList<SkillModel>?,
        val appearancesData: ArrayList<AppearanceModel>?,
        val clientData: ClientModel?,
        val categoryData: JobCategoryModel?,
        val addressData: ReportAtAddressModel?,
        val contactData: ContactInfoModel?,
        val matchData: MatchModel?,
        val matchAggregate: MatchAggregateResponseModel.CountNewMatches?,
        val userRegion: RegionSettings,
        val hasFine: Boolean,
        val noShowDispute: NoShowDispute?,
){
    companion object {
        /** Whether the match is in a no-show dispute (VectorDrawableLoader's rule). */
        fun hasNoShowDispute(match: MatchModel): Boolean = app.textfield.VectorDrawableLoader.isNoShowDisputeState(match)
    }

    /** An upcoming shift the worker is hired for can be added to the calendar. */
    fun shouldOfferAddToCalendarOption(): Boolean =
        matchData?.contractorStatus == "hired" && getShiftStartTime()?.isAfter(java.time.OffsetDateTime.now()) == true

    /**
     * Null only when shiftData is null. OffsetDateTime.parse expects an ISO offset date-time and
     * throws DateTimeParseException otherwise; shouldOfferAddToCalendarOption inherits that.
     */
    fun getShiftStartTime(): java.time.OffsetDateTime? = shiftData?.let { java.time.OffsetDateTime.parse(it.startsAt) }

    /**
     * Same parsing and the same null and failure rules as getShiftStartTime, applied to endsAt.
     */
    fun getShiftEndTime(): java.time.OffsetDateTime? = shiftData?.let { java.time.OffsetDateTime.parse(it.endsAt) }

    /** The no-show dispute's state on the page, as computeNoShowStatus gives it. */
    val noShowDisputeStatus: NoShowDisputeOnShiftDetailsStatus?
        get() = computeNoShowStatus()

    /**
     * Null when there is no dispute or when contractorStatus matches none of the three dispute
     * strings. While awaiting the worker, the presence of a final client decision selects
     * ACKNOWLEDGE over RESPOND. A completed dispute yields PAY_FINE or CHECK_COMPLETED_DISPUTE
     * depending on hasFine. For example, status no_show_dispute_completed with hasFine true gives
     * PAY_FINE.
     */
    fun computeNoShowStatus(): NoShowDisputeOnShiftDetailsStatus? {
        return noShowDispute?.let{dispute ->
            val firstResponse = dispute.responses.isNotEmpty() && dispute.responses.any{it.type == FINAL_DECISION_BY_CLIENT}
            // firstResponse is true only if some response has type FINAL_DECISION_BY_CLIENT; empty
            // responses give false, which leads to RESPOND_TO_CLIENTS_CLAIM while awaiting the
            // worker.
            val contractorStatus = matchData?.contractorStatus
            if (contractorStatus == "no_show_dispute_awaiting_worker_response" && !firstResponse){
                RESPOND_TO_CLIENTS_CLAIM
            } else if (contractorStatus == "no_show_dispute_awaiting_worker_response" && firstResponse){
                ACKNOWLEDGE_CLIENT_DECISION
            } else if (contractorStatus == "no_show_dispute_awaiting_client_response"){
                CHECK_NEW_MESSAGES_FROM_CLIENT
            } else if (contractorStatus == "no_show_dispute_completed" && !hasFine){
                CHECK_COMPLETED_DISPUTE
            }  else if (contractorStatus == "no_show_dispute_completed" && hasFine){
                PAY_FINE
            } else{
                null
            }

        }
    }
}
