/*
 * Builds the ordered list of display models for one match's shift detail screen. invoke fetches
 * the match from ShiftRepository and passes a repository Failure straight back. Otherwise it
 * appends header, status banners, description, earnings, calendar, location, contact, rules,
 * clothing, pricing, documents and a status action into one ArrayList, in that sequence. The two
 * private generators append into that same list, so they must run at their place in the sequence.
 * The selected country decides the address format, the Dutch tax item and a pricing flag, and
 * statuses other than hired, applied or requested substitute turn the whole result into a Failure.
 */
package works.temper.shiftdetail.domain

import environment.AppEnvironment
import premium.pricing.PricingOptionsFactory
import results.ApiResult
import results.Failure
import results.Success
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AddToCalendarUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AppliedInformationUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftContactPersonUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDescriptionUIModel
import works.temper.shiftdetail.ui.shiftdetail.uimodel.ShiftDetailActionUIModel
import shift.model.ShiftDetailHeaderUIModel
import shift.model.ShiftDetailSubstituteActionUIModel
import shift.model.ShiftEarningsUIModel
import shift.model.ShiftExtraDocumentsUIModel
import shift.model.ShiftLocationUIModel
import shift.model.ActionLabelItem
import shift.model.EmptyContactItem
import shift.model.ResourceHeaderItem
import works.temper.shiftdetail.ui.shiftdetail.uimodel.AgreementUIModel
import shift.model.SkillsItem
import shift.model.ShiftRulesAndRegulationsUIModel
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.xml.groupie.items.additionalinfo.AdditionalInfoTypes
import works.temper.designsystem.xml.groupie.items.sectionheader.SectionHeaderType
import works.temper.designsystem.xml.groupie.items.shiftlevelaction.ShiftLevelActionType
import works.temper.quatavan.core.SupportedCountry
import works.temper.designsystem.xml.groupie.items.contact.ContactType
import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.shiftdetail.R
import works.temper.shiftdetail.data.MatchDetail
import works.temper.shiftdetail.data.MatchDetail.Status
import works.temper.shiftdetail.data.ShiftRepository
import java.time.OffsetDateTime
import kotlin.time.Duration.Companion.days

/**
 * Holds no mutable state; each call reads the repository, region settings and environment afresh.
 */
class GetShiftDetailsWithMatchUseCase(
    private val shiftRepository: ShiftRepository,
    private val regionSettingsProvider: RegionSettingsProvider,
    private val appSettings: AppEnvironment
) {

    /**
     * The list is typed Any, so each element's kind is known only from its runtime class; Failure
     * comes either from the repository or from an unsupported match status.
     */
    suspend operator fun invoke(
        matchId: String,
    ): ApiResult<List<Any>> {

        // A repository Failure is returned unchanged and nothing is built.
        val match = when (val matchResult = shiftRepository.getShiftDetails(matchId)) {
            is Success -> matchResult.value
            is Failure -> return matchResult
        }

        // apply is inline, so the return inside it near the end leaves invoke itself and this
        // Success is never created in that case.
        return Success(
            ArrayList<Any>().apply {

                val shift = match.shift

                val job = shift.job

                // Category is preferred over title when present; the calendar entry below makes
                // the same choice.
                add(
                    ShiftDetailHeaderUIModel(
                        matchId = matchId,
                        shiftStartTime = shift.startTime,
                        shiftEndTime = shift.endTime,
                        jobTitle = job.category ?: job.title,
                        locationName = job.client.name,
                        jobImageUrl = job.photo,
                    )
                )

                val matchStatus = match.status
                // Only applied matches get the applied-at banner, and the contact section further
                // down is skipped for exactly this status.
                if (matchStatus == Status.APPLIED) {
                    add(
                        AppliedInformationUIModel(
                            appliedDateTime = match.matchCreatedAt,
                            clientResponseTime = job.client.averageResponseTime.toInt(),
                        ),
                    )
                }

                // Only the first substitute entry is used, here and for earnings and the
                // substitute action; an empty list gives null, which counts as zero substitutes.
                val substituteInfo = shift.substituteInfo.firstOrNull()
                if (matchStatus == Status.REQUESTED_SUBSTITUTE) {
                    val numberOfSubstitutes = substituteInfo?.possibleSubstituteCount ?: 0
                    // A count of 0 or missing info shows the not-found label, while 3 shows the
                    // found label; the same test drives the substitute action's enabled flag at
                    // the end.
                    val hasSubstitutes = numberOfSubstitutes > 0
                    add(
                        if (hasSubstitutes) {
                            ActionLabelItem(
                                actionTitleResource = R.string.substitute_found,
                                actionResource = R.string.shift_substitute_called,
                            )
                        } else {
                            ActionLabelItem(
                                actionTitleResource = R.string.substitute_not_found,
                                actionResource = R.string.shift_substitute_not_called,
                            )
                        },
                    )
                }

                val description = shift.job.description
                add(ShiftDescriptionUIModel(description))

                // Each amount falls back on its own: substitute hourly rate else the match rate,
                // substitute estimate else the match estimate. The currency is always taken from
                // the match's hourly rate, even when the amounts come from substitute info.
                val netEarningsPerHour = match.netEarningsPerHour
                val retrievedNetEarningsPerHour =
                    substituteInfo?.netEarningsPerHour?.amount ?: netEarningsPerHour.amount
                val retrievedNetEarningsPerShift =
                    substituteInfo?.estimatedNetEarnings?.amount ?: match.estimatedNetEarnings
                add(
                    ShiftEarningsUIModel(
                        earningPerHour = retrievedNetEarningsPerHour,
                        estimatedNetEarning = retrievedNetEarningsPerShift,
                        currency = netEarningsPerHour.currency
                    )
                )

                val reportAt = job.reportAtAddress

                // Computed once and shared by the calendar entry and the location item; it is
                // empty when there is no report-at address, a case that also suppresses the
                // location section.
                val address = if (reportAt == null) {
                    ""
                } else if (regionSettingsProvider.getSelectedCountry() == SupportedCountry.UK) {
                    // UK form joins the optional lines: line1 L1 with null line2 and line3 gives
                    // "L1  ", trimmed to "L1", then "L1, zip, city". Only the ends are trimmed, so
                    // an empty middle line leaves two spaces between line1 and line3.
                    buildString {
                        val line1 = reportAt.line1
                        val line2 = reportAt.line2 ?: ""
                        val line3 = reportAt.line3 ?: ""

                        val composedStreet = "$line1 $line2 $line3".trim()
                        append("$composedStreet, ${reportAt.zipCode}, ${reportAt.city}")
                    }
                } else {
                    "${reportAt.street} ${reportAt.numberWithExtra}, ${reportAt.zipCode} ${reportAt.city}"
                }

                // The calendar entry is offered only for hired matches whose start is still in the
                // future.
                if (matchStatus == Status.HIRED) {
                    val startDate = shift.startTime

                    if (startDate.isAfter(OffsetDateTime.now())) {
                        // latestCancellationTime is start minus cancellationPolicy hours, so a
                        // 10:00 start with policy 24 gives 10:00 the previous day. Clothing rules
                        // are joined with bare commas, and the link is baseUrl followed directly
                        // by shift/, so it relies on baseUrl ending with a slash.
                        add(
                            AddToCalendarUIModel(
                                startMillis = startDate.toInstant().toEpochMilli(),
                                endMillis = shift.endTime.toInstant().toEpochMilli(),
                                address = address,
                                title = job.category ?: job.title,
                                briefing = job.description,
                                appearance = job.clothingRegulations.joinToString(","),
                                contactPersonName = job.contactPerson?.name,
                                contactPersonPhone = job.contactPerson?.number,
                                shiftDetailsUrl =
                                "${appSettings.baseUrl}shift/${shift.shiftId}/m/${matchId}",
                                latestCancellationTime =
                                startDate.minusHours(match.cancellationPolicy.toLong()),
                            )
                        )
                    }
                }

                // Header and location are added together, so the location section never appears
                // without coordinates.
                if (reportAt != null) {
                    add(resourceHeaderItem(R.string.shift_location))
                    add(
                        ShiftLocationUIModel(
                            latitude = reportAt.location.latitude,
                            longitude = reportAt.location.longitude,
                            address = address,
                            clientName = job.client.name,
                        )
                    )
                }

                if (matchStatus != Status.APPLIED) {
                    add(resourceHeaderItem(R.string.contact_heading))

                    // A missing contact person and one with a null or empty number both fall back
                    // to EmptyContactItem, so the contact heading is always followed by an item.
                    val contactItem =
                        job.contactPerson?.let {
                            if (it.number.isNullOrEmpty()) {
                                null
                            } else {
                                ShiftContactPersonUIModel(
                                    name = it.name,
                                    contact = it.number,
                                    type = ContactType.PHONE,
                                )
                            }
                        }
                            ?: EmptyContactItem()

                    add(contactItem)
                }

                // Both helpers append to this same list in place; calling them here places the
                // Dutch tax item and the special-conditions section between contact and clothing.
                generateShiftInfoBlock(items = this)
                generateRulesAndRegulations(match, this)

                if (job.clothingRegulations.isNotEmpty()) {
                    add(resourceHeaderItem(R.string.clothing_header))
                    add(
                        SkillsItem(job.clothingRegulations)
                    )
                }

                // The flag passed is true for every selected country except France.
                add(
                    PricingOptionsFactory.buildPriceOptions(regionSettingsProvider.getSelectedCountry() != SupportedCountry.FRANCE)
                )

                // The instance is kept so the check below can tell whether anything followed it.
                val headerItemInstance =
                    resourceHeaderItem(R.string.shift_documents_title)

                add(headerItemInstance)

                // A blank contract string adds no agreement item.
                if (match.contract.isNotBlank()) {
                    add(AgreementUIModel(R.string.assignment_agreement_title, match.contract))
                }

                job.client.documents.forEach {
                    add(ShiftExtraDocumentsUIModel(it.name, it.downloadUrl))
                }

                // With no agreement and no client documents the header would be the last item, so
                // it is removed; this check must run before the status action is appended.
                if (last() == headerItemInstance) {
                    remove(headerItemInstance)
                }

                // Appends the status action and reports whether the status is supported; when an
                // action is added, it is the final item of the list.
                val shouldAddBackAction = when (matchStatus) {
                    Status.HIRED -> {
                        // Cancelling is offered only while this deadline is still ahead. It is the
                        // same value as the calendar deadline. Past it, the shift shows without the
                        // action.
                        val deadline =
                            shift.startTime.minusHours(match.cancellationPolicy.toLong())
                        if (deadline.isAfter(OffsetDateTime.now())) {
                            add(ShiftDetailActionUIModel(ShiftLevelActionType.ShiftCancellation(deadline)))
                        }
                        true
                    }

                    Status.APPLIED -> {
                        // Application cancellation has no deadline check and is always added for
                        // applied matches.
                        add(ShiftDetailActionUIModel(ShiftLevelActionType.ApplicationCancellation()))
                        true
                    }

                    Status.REQUESTED_SUBSTITUTE -> {
                        // Derived from the same first substitute entry as the banner above, so the
                        // label and the enabled flag agree; sharableShiftLink stays null when
                        // there is no substitute info.
                        val numberOfSubstitutes = substituteInfo?.possibleSubstituteCount ?: 0
                        val hasSubstitutes = numberOfSubstitutes > 0
                        add(
                            ShiftDetailSubstituteActionUIModel(
                                numberOfSubstitutes = numberOfSubstitutes,
                                enabled = hasSubstitutes,
                                sharableShiftLink = substituteInfo?.sharableSubstitutionLink,
                            )
                        )
                        true
                    }

                    else -> {
                        false
                    }
                }

                if (!shouldAddBackAction) {
                    // Any status other than hired, applied or requested substitute fails the whole
                    // call. All items built above are discarded in that case.
                    return Failure(UnsupportedOperationException())
                }
            }
        )
    }

    /**
     * Wraps a string resource id into a default-style section header; callers keep the returned
     * instance when they compare against it later.
     */
    private fun resourceHeaderItem(titleRes: Int) = ResourceHeaderItem(SectionHeaderType.Default(titleRes))

    /**
     * Appends at most one item, the tax deduction notice, and only when the region settings report
     * the Netherlands. The country comes from getRegionSettings rather than getSelectedCountry
     * used elsewhere in this class.
     */
    private suspend fun generateShiftInfoBlock(
        items: MutableList<Any>,
    ) {
        val extraInfoList = arrayListOf(
            R.string.tax_rate_deduction_info_nl,
        )

        if (regionSettingsProvider.getRegionSettings().getCountry() == SupportedCountry.NETHERLANDS) {
            items.add(ShiftRulesAndRegulationsUIModel(AdditionalInfoTypes.TaxDeduction(extraInfoList[0])))
        }
    }

    /**
     * Builds the special-conditions section: a header, then payment-term, optional faster-payment,
     * optional tips, cancellation policy, insurance and optional blocked-time items, appended in
     * that order to the caller's list.
     */
    private suspend fun generateRulesAndRegulations(matchDetail: MatchDetail, items: MutableList<Any>) {
        val resourceHeader = resourceHeaderItem(R.string.shift_special_conditions_title)
        items += resourceHeader

        val shift = matchDetail.shift
        val job = shift.job
        val client = job.client

        // The client's payment term in days is passed as a format argument together with a nested
        // description resource.
        items += ShiftRulesAndRegulationsUIModel(
            AdditionalInfoTypes.DirectPayment(
                TextResource.StringResource(
                    R.string.pay_after_time_res,
                    client.clientPaymentTermInDays,
                    TextResource.StringResource(R.string.pay_after_time_description_res),
                )
            )
        )

        // The faster-payment line appears only when the client allows factoring, and it uses the
        // factoring term instead of the normal one.
        if (client.factoringAllowed) {
            items += ShiftRulesAndRegulationsUIModel(
                AdditionalInfoTypes.DirectPayment(
                    TextResource.StringResource(
                        R.string.pay_would_be_faster_res,
                        client.factoringPaymentTermInDays
                    ),
                    imageRes = R.drawable.ic_timer
                )
            )
        }

        // tips is compared with true, so both false and null leave the tips item out.
        if (job.tips==true){
            items += ShiftRulesAndRegulationsUIModel(AdditionalInfoTypes.TipsAllowed())
        }

        val cancellationPolicyHours = matchDetail.cancellationPolicy

        // Policies above the two-day threshold are shown in whole days by integer division: 72
        // hours gives 3 and 60 gives 2. Exactly 48 hours is not above the threshold and is shown
        // as 48 hours.
        items += ShiftRulesAndRegulationsUIModel(
            AdditionalInfoTypes.CancellationPolicy(
                cancellationPolicyHours.toLong().let {
                    if (it > longShiftThreshold) {
                        TextResource.StringResource(
                            R.string.cancellation_policy_day,
                            it / 1.days.inWholeHours
                        )
                    } else {
                        TextResource.StringResource(R.string.cancellation_policy_hour, cancellationPolicyHours)
                    }
                },
                imageRes = R.drawable.ic_close_info_icon,
            )
        )

        val regionSettings = regionSettingsProvider.getRegionSettings()

        items += ShiftRulesAndRegulationsUIModel(
            AdditionalInfoTypes.CollectiveInsurance(
                textRes = R.string.deductions_title,
                insuranceInfoUrl = regionSettings.getCoverageHelpUrl(),
            )
        )

        // Minutes become whole hours by integer division, so 90 becomes "1" and 30 becomes "0"; a
        // null value adds nothing.
        client.blockedMinutesBeforeShift?.let {
            items += ShiftRulesAndRegulationsUIModel(
                AdditionalInfoTypes.BlockedTimeHoursBeforeShifts(
                    hourBreak = (it.toInt() / 60).toString()
                )
            )
        }

        // Drop the section header when no rule was added below it
        if (items.last() == resourceHeader) {
            items -= resourceHeader
        }
    }

    companion object {
        /**
         * Two days expressed in hours, 48, compared against the cancellation policy hours.
         */
        private val longShiftThreshold = 2.days.inWholeHours
    }
}
