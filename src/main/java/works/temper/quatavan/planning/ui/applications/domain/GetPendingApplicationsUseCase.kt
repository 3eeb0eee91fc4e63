/*
 * Fetches one page of pending applications from the repository and turns each one into a
 * PlanningModel row for the planning list. invoke passes a Failure through unchanged. On Success,
 * transform builds each row's message from the application status and a subtitle from the shift
 * times, then asks getActionByStatus for the row's action. The action depends on the message type
 * that transform picked, and for applied rows also on a remote config flag, so the two methods
 * must stay in step.
 */
package works.temper.quatavan.planning.ui.applications.domain

import app.flags2.ShiftDetailV2FeatureFlag
import app.flow.SuspendingSource
import app.model.ApplicationDetail
import app.model.Job
import app.model.Shift
import app.textfield.CalendarDateUtils
import format.AmountFormatter
import java.text.NumberFormat
import java.util.Locale
import message.UiMessage
import app.planning.status.PaginatedPendingApplicationList
import planning.ActionAvailable
import planning.ActionNotAvailable
import planning.PlanningAction
import planning.PlanningModel
import planning.TextStyle
import planning.TwoArgAlertMessage
import planning.TwoArgMessage
import result.Failure
import result.Success
import works.temper.quatavan.planning.ui.applications.data.PendingApplication.ApplicationDetail.Status
import works.temper.quatavan.planning.ui.applications.data.PendingApplicationRepository

class GetPendingApplicationsUseCase(
    private val applicationRepository: PendingApplicationRepository,
    private val remoteConfigRepository: SuspendingSource,
) {

    /**
     * Keeps the repository's row order and paginatorInfo as returned, and an empty page gives an
     * empty list. The inline map lets the suspending transform run for each row in turn.
     */
    suspend operator fun invoke(page: Int, pageSize: Int) =
        when (val result = applicationRepository.getPendingApplications(page, pageSize)) {
            is Success -> {
                val paginatedList = result.data
                Success(
                    PaginatedPendingApplicationList(
                        paginatedList.applicationDetail.map { application ->
                            transform(application)
                        }, paginatedList.paginatorInfo
                    )
                )
            }
            is Failure -> result
        }

    private suspend fun transform(application: ApplicationDetail): PlanningModel {
        val status: Status = application.status
        val shift: Shift = application.shift
        val job: Job = shift.job

        val message = when (status) {
            Status.APPLIED -> {
                val substitutes = shift.substitutes
                val hourlyPay = shift.earningsPerHour
                // The first substitute's net hourly earnings win over the shift's own rate, but
                // the currency always comes from hourlyPay. For example, a rate of 15.00 EUR with
                // a substitute at 12.50 shows 12.50 formatted in EUR.
                val payInformation = if (substitutes.isNotEmpty()) {
                    substitutes.first().netEarningsPerHour.amount
                } else {
                    hourlyPay.amount
                }
                // The currency formatter follows the device's default locale, so the same amount
                // can render differently per device.
                TwoArgMessage(
                    first = job.category,
                    second = AmountFormatter.format(
                        currencyCode = hourlyPay.currency,
                        formatter = NumberFormat.getCurrencyInstance(Locale.getDefault()),
                        amount = payInformation
                    )
                )
            }
            // All other rows get a text style instead of a two-arg
            // message. The action check then always gives them ActionNotAvailable.
            Status.CANCELLED_BY_CLIENT -> {
                TextStyle.defaultStyle
            }
            Status.SURPLUS,
            Status.REJECTED,
            Status.REJECTED_NEGOTIATION -> {
                TextStyle.emphasisStyle
            }
        }

        val client = job.client
        val icon = client.clientPhoto.orEmpty()
        val title = client.clientName
        val startDay = CalendarDateUtils.formatDate(shift.startsAt)
        val startTime = CalendarDateUtils.formatTime(shift.startsAt)
        val endTime = CalendarDateUtils.formatTime(shift.endsAt)
        // Joins the day, then a middle dot, then the start and end times, as in "<day> · <start> -
        // <end>". The date and time formats come from CalendarDateUtils.
        val subtitle = "$startDay · $startTime - $endTime"
        val actionAvailable = getActionByStatus(
            status = message,
            application = application
        )
        return PlanningModel(icon, title, message, subtitle, actionAvailable)
    }

    /**
     * Decides from the message type rather than the status enum. Only TwoArgMessage or
     * TwoArgAlertMessage can become ActionAvailable, and only when the ShiftDetailV2 flag read
     * from remoteConfigRepository is true. Every result carries the application and shift IDs
     * either way.
     */
    private suspend fun getActionByStatus(
        status: UiMessage,
        application: ApplicationDetail
    ): PlanningAction {
        return when (status) {
            is TwoArgMessage, is TwoArgAlertMessage -> {
                val isShiftDetailV2 = remoteConfigRepository.process(ShiftDetailV2FeatureFlag)
                if (isShiftDetailV2) {
                    ActionAvailable(application.applicationId, application.shift.shiftId)
                } else {
                    ActionNotAvailable(
                        application.applicationId,
                        application.shift.shiftId
                    )
                }
            }
            else -> {
                ActionNotAvailable(
                    application.applicationId,
                    application.shift.shiftId
                )
            }
        }
    }
}
