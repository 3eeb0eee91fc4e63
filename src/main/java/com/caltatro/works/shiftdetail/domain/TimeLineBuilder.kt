/*
 * Assembles a shift match's timeline as an ordered list of six TimeNode stages: applied,
 * report-at, check-out, approval, invoice and payment. Each stage's icon state is one of three
 * markers (completed, active, inactive), chosen either from the match's contractor status or from
 * which check-out and receipt fields are present. The constructor supplies every input, and invoke
 * reads them to build the list. For the last stage it delegates to createPaymentTimeNode, which in
 * turn calls getPaymentEarning to format the payout through the app context.
 */
package com.caltatro.works.shiftdetail.domain

import app.AppContext
import app.entities.Earning
import settings.FlexpoolSettings as ZenleniaSettings
import formatting.format
import shiftdetail.data.entities.JobClientDto
import shiftdetail.data.entities.JobCategoryDto as PaymentInfo
import shiftdetail.data.entities.ReportAtAddressDto
import shiftdetail.data.entities.ShiftDto
import timeline.ActiveStatus
import timeline.AppliedTitle
import timeline.ApprovalTitle
import timeline.BookingItem
import timeline.CheckOutTitle
import timeline.CompletedStatus
import timeline.ExtraItem
import timeline.InactiveStatus
import timeline.InvoiceTitle
import timeline.MatchIdItem
import timeline.PaymentTitle
import timeline.ReportAtPlaceholder
import timeline.TimeNode
import com.caltatro.works.shiftdetail.data.entities.MatchDto
import java.time.OffsetDateTime

/**
 * Builds a timeline for a shift match.
 */
class TimeLineBuilder(
    private val appContext: AppContext,
    zenleniaSettings: ZenleniaSettings,
    private val shiftDetails: ShiftDto,
    private val matchDetails: MatchDto,
    private val client: JobClientDto,
    private val reportAtAddress: ReportAtAddressDto,
    jobCategory: PaymentInfo,
) {

    /**
     * Builds the timeline for a shift match.
     * @return A list of TimeNode objects representing the timeline.
     */
    suspend operator fun invoke(): List<TimeNode> {
        // The three icon markers are given local names so that every stage below chooses between
        // completed, active and inactive in the same way.
        val successTitle = CompletedStatus
        val plannedTitle = ActiveStatus
        val nullTitle = InactiveStatus

        // listOf keeps its argument order, so the order of the nodes here is the order of the
        // stages shown in the timeline.
        return listOf(
            TimeNode(
                title = AppliedTitle,
                text = if (matchDetails.contractorStatus == MatchDto.ContractorStatus.APPLIED) {
                    listOf(MatchIdItem(matchDetails.id))
                } else {
                    emptyList()
                },
                iconStatus = if (matchDetails.contractorStatus == MatchDto.ContractorStatus.APPLIED) {
                    plannedTitle
                } else {
                    successTitle
                },
            ),
            when (matchDetails.contractorStatus) {
                // A bare application has no report-at details yet, so it gets a placeholder with
                // an inactive icon. The remaining statuses (CHECKED_IN, CHECKED_OUT, COMPLETED)
                // fall to the else branch, which shows the same placeholder marked completed.
                MatchDto.ContractorStatus.APPLIED -> TimeNode(
                    title = ReportAtPlaceholder(),
                    text = null,
                    iconStatus = nullTitle,
                )
                MatchDto.ContractorStatus.ACCEPTED,
                MatchDto.ContractorStatus.CONFIRMED -> {
                    // The report-at step for booked shifts is prepared here but not implemented yet.
                    val reportAt = OffsetDateTime.parse(shiftDetails.startsAt)
                        .minusHours(shiftDetails.reportHoursBefore.toLong())
                        .toString()
                    val contactName = shiftDetails.contactUser?.data?.name
                    val contactPhone = shiftDetails.contactUser?.data?.phone
                    val address = reportAtAddress.let {
                        "${"${it.street} ${it.houseNumber ?: ""} ${it.addition ?: ""}".trim()}, ${it.zipCode}, ${it.city}"
                    }
                    val jobName = shiftDetails.job.data.title
                    val details = mutableListOf<String>()
                    val job = shiftDetails.job.data
                    val jobTitle = job.title
                    val fullAddress = "${"${reportAtAddress.street} ${reportAtAddress.houseNumber ?: ""} ${reportAtAddress.addition ?: ""}".trim()}, ${reportAtAddress.zipCode} ${reportAtAddress.city}"
                    val latitude = reportAtAddress.geo.lat
                    val description = job.extraBriefing
                    val codeDigits = job.code?.map { it.toString() }
                    val hasContact = shiftDetails.contactUser?.data?.let {
                        !it.name.isNullOrBlank() && !it.phone.isNullOrBlank()
                    }
                    TODO("Not yet implemented")
                }
                else -> TimeNode(
                    title = ReportAtPlaceholder(),
                    text = null,
                    iconStatus = successTitle,
                )
            },
            run {
                // This when is used as a value and has no else branch, so these six cases must
                // cover every contractor status; adding a new status makes compilation fail here
                // until it is mapped. For example, CHECKED_IN gives the active marker.
                val checkOutStatus = when (matchDetails.contractorStatus) {
                    MatchDto.ContractorStatus.APPLIED,
                    MatchDto.ContractorStatus.ACCEPTED,
                    MatchDto.ContractorStatus.CONFIRMED -> nullTitle
                    MatchDto.ContractorStatus.CHECKED_IN -> plannedTitle
                    MatchDto.ContractorStatus.CHECKED_OUT,
                    MatchDto.ContractorStatus.COMPLETED -> successTitle
                }
                // Before check-out the checkOut object may be absent, so CheckOutTitle receives a
                // nullable submission time and duration.
                TimeNode(
                    title = CheckOutTitle(
                        matchDetails.checkOut?.submittedAt,
                        matchDetails.checkOut?.duration,
                    ),
                    text = if (checkOutStatus == plannedTitle) {
                        mutableListOf(
                            BookingItem(
                                matchDetails.id,
                                shiftDetails.startsAt,
                                shiftDetails.endsAt,
                                client.name,
                                client.id,
                                client.uuid,
                                shiftDetails.factoringAllowed,
                                matchDetails.earningPerHour.amount,
                                matchDetails.earningPerHour.currency,
                                client.paymentTerm,
                            ),
                            ExtraItem,
                        )
                    } else {
                        mutableListOf()
                    },
                    iconStatus = checkOutStatus,
                )
            },
            TimeNode(
                title = ApprovalTitle(matchDetails.checkOut?.approvedAt),
                text = null,
                iconStatus = if (matchDetails.checkOut?.submittedAt == null) {
                    nullTitle
                } else if (matchDetails.checkOut?.approvedAt != null) {
                    successTitle
                } else {
                    plannedTitle
                }
            ),
            TimeNode(
                title = InvoiceTitle(
                    matchDetails.receipt?.data?.invoiceId != null,
                    matchDetails.receipt?.data?.invoiceId ?: matchDetails.invoiceReference,
                ),
                text = null,
                iconStatus = if (matchDetails.receipt?.data?.invoiceId != null) {
                    successTitle
                } else if (matchDetails.checkOut?.approvedAt != null) {
                    plannedTitle
                } else {
                    nullTitle
                },
            ),
            createPaymentTimeNode()
        )
    }

    /**
     * Creates a TimeNode for the payment stage of the timeline.
     * @return A TimeNode representing the payment stage of the timeline.
     */
    suspend fun createPaymentTimeNode(): TimeNode {
        val successTitle = CompletedStatus
        val plannedTitle = ActiveStatus
        val nullTitle = InactiveStatus

        // This is null whenever the receipt, its data or its payout is missing, and PaymentTitle
        // receives it as it is.
        val paymentEarning = getPaymentEarning()

        return TimeNode(
            title = PaymentTitle(
                paymentEarning,
                client.paymentTerm ?: 14, // Defaults to 14 when the client has no payment term
                matchDetails.receipt?.data?.transactionId,
            ),
            iconStatus = when {
                // The transaction id is tested first, so a receipt that has both ids reads as paid
                // (completed). An invoice id without a transaction gives active, and neither gives
                // inactive.
                matchDetails.receipt?.data?.transactionId != null -> successTitle
                matchDetails.receipt?.data?.invoiceId != null -> plannedTitle
                else -> nullTitle
            },
            text = null
        )
    }

    /**
     * Returns null at the first missing link in the receipt → data → payout chain. Otherwise it
     * pairs the payout's currency and amount with the string that appContext.format produces from
     * them.
     */
    suspend fun getPaymentEarning(): Earning? {
        val payment = matchDetails.receipt?.data?.payout ?: return null
        val currency = payment.currency
        val amount = payment.amount
        val formattedAmount = appContext.format(currency, amount)
        return Earning(currency, amount, formattedAmount)
    }
}
