package app.shiftdetail.events

import dialog.ConfirmationDialogContent
import work.temper.navigation.DestinationScreen.ShiftDetailsV2.Companion.ShiftDetailsV2ResultType

/** What the worker does on the V2 shift details; its fragment handles each. */
sealed interface ShiftDetailsSignal {
    /** The snackbar was dismissed or timed out. */
    data object SnackbarDismissed : ShiftDetailsSignal

    /** The confirmation [type] was closed, by either button or outside it. */
    data class OnDialogDismissed(val matchId: String, val type: ConfirmationDialogContent) : ShiftDetailsSignal

    data class ConfirmAction(val matchId: String, val dialogType: ConfirmationDialogContent) : ShiftDetailsSignal

    data class OnLinkClick(val matchId: String, val actionDialogType: ConfirmationDialogContent) : ShiftDetailsSignal

    /** The footer's withdraw or cancel action: asks to confirm closing the match with [resultType]. */
    data class CancelClicked(val resultType: ShiftDetailsV2ResultType) : ShiftDetailsSignal

    data object Retry : ShiftDetailsSignal

    data object Close : ShiftDetailsSignal
}
