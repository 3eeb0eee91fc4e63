/*
 * Maps shift detail events from the fragment onto its view model. Most events hand a navigation
 * effect to the navigator, while the others reload the details or set the pending dialog flows.
 * Checkout data is built only from a loaded Success state. onDetailsHandled pops the back stack
 * only when consumed is true.
 */
package app.shiftdetail.events

import androidx.navigation.fragment.findNavController
import app.dialog.ConfirmationDialogData
import ui.labels.Price
import works.temper.quatavan.core.data.checkout.ShiftCheckoutData
import works.temper.shiftdetail.ui.shiftdetailv2.ShiftDetailsDialogAction
import works.temper.shiftdetail.ui.shiftdetailv2.ShiftDetailsV2Fragment

fun ShiftDetailsV2Fragment.onDetailsHandled(consumed: Boolean) { if (consumed) findNavController().popBackStack() }

fun ShiftDetailsV2Fragment.onEvent(event: DetailEvent) {
    val viewModel = viewModel
    when (event) {
        ShowShiftCheckoutPaymentHistory -> {
            viewModel.navigator.navigateTo(ShowCheckoutPaymentHistory)
        }

        OpenJobPage -> {
            viewModel.navigator.navigateTo(GoToJobPage(
                jobId = viewModel.jobId,
            ))
        }

        RefreshDetails -> {
            viewModel.loadShiftDetails(
                viewModel.matchId,
                viewModel.shiftId,
            )
        }

        // The indices passed to ShiftDetailsDialogAction and ShiftDetailsDialogCallback differ
        // between the two dialogs: 0 with 0 and 1 here, and 1 with 2 and 3 below.
        OnNoShowConfirm -> {
            viewModel.pendingCancelFlow.value = ConfirmationDialogData(
                Price(2132017284),
                Price(2132017285),
                Price(2132020054),
                Price(2132018723),
                ShiftDetailsDialogAction(viewModel, 0),
                ShiftDetailsDialogCallback(viewModel, 0),
                ShiftDetailsDialogCallback(viewModel, 1),
            )
        }

        OnShiftTimesDismiss -> {
            viewModel.pendingCancelFlow.value = ConfirmationDialogData(
                Price(2132019529),
                Price(2132019530),
                Price(2132020054),
                Price(2132018723),
                ShiftDetailsDialogAction(viewModel, 1),
                ShiftDetailsDialogCallback(viewModel, 2),
                ShiftDetailsDialogCallback(viewModel, 3),
            )
        }

        OnNoShowDismiss -> {
            viewModel.pendingNoShowFlow.value = null
        }

        is CompleteCheckoutClicked -> {
            // Without a Success state there are no shift times, so the click is ignored and
            // nothing navigates.
            val shiftDetails = (viewModel.uiStateHolder.state.value as? Success)?.shiftDetails
            if (shiftDetails != null) {
                // OffsetDateTime.parse throws DateTimeParseException if start or end is not an
                // ISO-8601 offset date-time. The two empty strings and the null that follow fill
                // the remaining checkout fields.
                val shiftTimes = shiftDetails.shiftTimes
                viewModel.navigator.navigateTo(Checkout(
                    checkoutData = ShiftCheckoutData(
                        event.clientName,
                        java.time.OffsetDateTime.parse(shiftTimes.start),
                        java.time.OffsetDateTime.parse(shiftTimes.end),
                        viewModel.matchId,
                        event.clientId,
                        event.isDirectPaymentEnabled,
                        event.earningsPerHour,
                        event.currency,
                        "",
                        "",
                        null,
                    ),
                ))
            }
        }

        // The path is appended with no separator, so the base URL must end with a slash. For
        // example, matchId m1 gives the base followed by
        // dashboard/contractors/match/m1/request-substitute.
        RequestSubstituteClicked -> {
            val url = viewModel.environment.getBaseUrl() +
                "dashboard/contractors/match/" + viewModel.matchId + "/request-substitute"
            viewModel.navigator.navigateTo(OpenWebView(url))
        }
    }
}
