package works.temper.noshow.ui.report

import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewUiModel
import works.temper.quatavan.core.data.ResourceProvider
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.quatavan.core.ext.asFormattedShiftDisputeDate
import works.temper.quatavan.core.util.CurrencyFormatter
import works.temper.localisation.R

/**
 * Maps the domain overview to its UI model. jobCategory becomes jobName, earningsPerHour is
 * formatted with the shift's own currency code, and the date text combines planned start and end
 * with a localised label. This is why resourceProvider is needed.
 */
fun ShiftBriefOverview.convertToUiModel(resourceProvider: ResourceProvider) =
    ShiftBriefOverviewUiModel(
        latitude = this.addressLat,
        longitude = this.addressLong,
        phoneNumber = this.clientPhone,
        email = this.clientEmail,
        clientName = this.clientName,
        jobCategory = this.jobCategory,
        hourlyPayment = CurrencyFormatter.format(
            currency = this.currency,
            amount = this.earningsPerHour
        ),
        date = this.plannedStartTime.asFormattedShiftDisputeDate(
            this.plannedEndTime,
            resourceProvider.getString(R.string.shift_checkout_planned_date_label)
        )
    )
