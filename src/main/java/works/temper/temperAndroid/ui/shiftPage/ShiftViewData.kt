/*
 * Bundles what the shift details screen shows about one shift: mostly nullable models, plus the
 * required region settings and fine flag. It derives display decisions from them. A companion
 * extension checks a match's status pair for a no-show dispute. getNoShowDisputeStatus maps the
 * contractor status, the dispute responses and hasFine to one screen state. The time helpers parse
 * the shift's text on every call, and the calendar check builds on them.
 */
package works.temper.temperAndroid.ui.shiftPage

import java.time.OffsetDateTime
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import api.serializers.regionsettings.RegionSettings
import works.temper.quatavan.core.legacymodels.common.v3.AppearanceModel
import works.temper.quatavan.core.legacymodels.common.v3.ClientModel
import works.temper.quatavan.core.legacymodels.common.v3.ContactInfoModel
import works.temper.quatavan.core.legacymodels.common.v3.JobCategoryModel
import works.temper.quatavan.core.legacymodels.common.v3.MatchModel
import works.temper.quatavan.core.legacymodels.common.v3.ReportAtAddressModel
import works.temper.quatavan.core.legacymodels.common.v3.ShiftModel
import works.temper.quatavan.core.legacymodels.common.v3.SkillModel
import works.temper.quatavan.core.legacymodels.response.v3.MatchAggregateResponseModel

data class ShiftViewData(
    val shiftData: ShiftModel? = null,
    val skillsData: ArrayList<SkillModel>? = null,
    val appearancesData: ArrayList<AppearanceModel>? = null,
    val clientData: ClientModel? = null,
    val categoryData: JobCategoryModel? = null,
    val addressData: ReportAtAddressModel? = null,
    val contactData: ContactInfoModel? = null,
    val matchData: MatchModel? = null,
    val matchAggregate: MatchAggregateResponseModel.CountNewMatches? = null,
    val userRegion: RegionSettings,
    val hasFine: Boolean,
    val noShowDispute: NoShowDispute? = null
) {
    companion object {
        /**
         * Returns true only for three status pairs: cancelled_by_contractor with a completed
         * dispute, or accepted while awaiting the worker's or the client's response. Any other
         * pair gives false.
         */
        fun MatchModel.hasNoShowDispute(): Boolean {
            val status = this.status
            if (status == "cancelled_by_contractor" &&
                this.contractorStatus == "no_show_dispute_completed"
            ) return true

            if (status == "accepted" &&
                this.contractorStatus == "no_show_dispute_awaiting_worker_response"
            ) return true

            if (status == "accepted" &&
                this.contractorStatus == "no_show_dispute_awaiting_client_response"
            ) return true

            return false
        }
    }

    /**
     * Null when there is no dispute or it has no responses list. A FINAL_DECISION_BY_CLIENT
     * response turns the worker-awaiting case from responding into acknowledging. Example:
     * no_show_dispute_completed with hasFine true gives PAY_FINE.
     */
    fun getNoShowDisputeStatus(): NoShowDisputeOnShiftDetailsStatus? =
        noShowDispute?.responses?.let { responses ->
            val finalDecisionByClient =
                responses.any { it.type == NoShowDisputeResponseType.FINAL_DECISION_BY_CLIENT }
            when {
                matchData?.contractorStatus == "no_show_dispute_awaiting_worker_response" && !finalDecisionByClient
                -> NoShowDisputeOnShiftDetailsStatus.RESPOND_TO_CLIENTS_CLAIM

                matchData?.contractorStatus == "no_show_dispute_awaiting_worker_response" && finalDecisionByClient
                -> NoShowDisputeOnShiftDetailsStatus.ACKNOWLEDGE_CLIENT_DECISION

                matchData?.contractorStatus == "no_show_dispute_awaiting_client_response"
                -> NoShowDisputeOnShiftDetailsStatus.CHECK_NEW_MESSAGES_FROM_CLIENT

                matchData?.contractorStatus == "no_show_dispute_completed" && !hasFine
                -> NoShowDisputeOnShiftDetailsStatus.CHECK_COMPLETED_DISPUTE

                matchData?.contractorStatus == "no_show_dispute_completed" && hasFine
                -> NoShowDisputeOnShiftDetailsStatus.PAY_FINE

                else -> null
            }
        }

    /**
     * True only for a hired match whose start lies strictly in the future. A missing shift makes
     * the start null, and null == true is false.
     */
    fun shouldOfferAddToCalendarOption(): Boolean {
        return matchData?.contractorStatus == "hired" &&
            getShiftStartTime()?.isAfter(OffsetDateTime.now()) == true
    }

    /**
     * OffsetDateTime.parse throws DateTimeParseException if startsAt is not offset date-time text,
     * for example one with no zone offset.
     */
    fun getShiftStartTime(): OffsetDateTime? = shiftData?.let { OffsetDateTime.parse(shiftData.startsAt) }

    fun getShiftEndTime(): OffsetDateTime? = shiftData?.let { OffsetDateTime.parse(shiftData.endsAt) }
}
