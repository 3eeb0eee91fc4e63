/*
 * Pieces of the V2 shift details page: the status chip's text, the top bar with its chip and
 * optional warning, the snackbar host, the scrolling list of the shift's details with its
 * withdraw-or-cancel button, and a scrim dialog with a confirmation body. None of them acts on a
 * tap itself. The back arrow and the cancel button hand a ShiftDetailsSignal to the caller's
 * onSignal, and the dialogs call the callbacks they are given. The extension properties at the top
 * let the page's content read labels and confirmation texts under the names it uses. Each of them
 * only delegates to an existing member.
 */
package works.temper.shiftdetail.ui.shiftdetailv2.composable

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.shiftdetail.events.ShiftDetailsSignal
import app.shiftdetail.events.ShiftDetailsUiState
import app.shiftdetail.model.AcceptedStatus
import app.shiftdetail.model.AppliedStatus
import app.shiftdetail.model.CheckoutPendingStatus
import app.shiftdetail.model.CheckoutStatus
import app.shiftdetail.model.CompletedStatus
import app.shiftdetail.model.CompletedWithoutReceiptStatus
import app.shiftdetail.model.ShiftDetailStatus
import dialog.ConfirmationDialogContent
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import messages.SnackbarMessage
import ui.labels.ContextLabelProvider
import ui.labels.Price
import work.temper.navigation.DestinationScreen.ShiftDetailsV2.Companion.ShiftDetailsV2ResultType
import works.temper.designsystem.compose.Warning
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.buttons.WarningButton
import works.temper.designsystem.compose.snackbar.ErrorSnackbar
import works.temper.designsystem.compose.snackbar.TemperSnackbarState
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.topbar.TopAppBarWithBack
import works.temper.shiftdetail.R

// The content reads labels and the confirmation's texts under these names.
internal fun ContextLabelProvider.resolve(context: Context): String = getLabel(context)

/**
 * Gives the same result as resolve: both delegate to getLabel with the given context, so either
 * name can be used.
 */
internal fun ContextLabelProvider.getString(context: Context): String = getLabel(context)

/**
 * These three are plain renames of the confirmation's body and button texts. The values stay
 * Price, so whoever shows them still has to turn them into text.
 */
internal val ConfirmationDialogContent.description: Price get() = body
internal val ConfirmationDialogContent.confirmTitle: Price get() = positiveButtonText
internal val ConfirmationDialogContent.declineTitle: Price get() = negativeButtonText

/** A confirmation is its own type: the signals hand it back, and its callbacks say what confirming and closing do. */
internal val ConfirmationDialogContent.type: ConfirmationDialogContent get() = this

/** The page's confirmations can always be declined. */
internal val ConfirmationDialogContent.isCancellable: Boolean get() = true

/** The top bar chip's text: where the worker's match stands. */
object AttendanceBadgeStringProvider {
    /**
     * Maps the match status to a string resource id. The when has no else branch, so it covers
     * every ShiftDetailStatus case, and a new status won't compile here until it gets a chip. The
     * two completed statuses share one text, and the clock-in flags never change the result.
     */
    @StringRes
    fun getChipText(
        attendanceStatus: ShiftDetailStatus,
        @Suppress("UNUSED_PARAMETER") isClockedInEarly: Boolean,
        @Suppress("UNUSED_PARAMETER") isClockedInLate: Boolean,
    ): Int = when (attendanceStatus) {
        AppliedStatus -> R.string.shift_chip_applied
        AcceptedStatus -> R.string.shift_chip_accepted
        CheckoutStatus -> R.string.shift_chip_checkout
        CheckoutPendingStatus -> R.string.shift_chip_checkout_pending
        CompletedStatus, CompletedWithoutReceiptStatus -> R.string.shift_chip_completed
    }
}

/** The page's title with its back arrow, the status chip beside any icon, and any alert below. */
@Composable
fun ShiftDetailsTopBarContent(
    @StringRes chipText: Int,
    iconSlotRenderer: (@Composable () -> Unit)?,
    @StringRes alertType: Int?,
    onSignal: (ShiftDetailsSignal) -> Unit,
) {
    Column {
        // The back arrow doesn't pop anything itself; it sends Close, and the signal's handler
        // decides where to go.
        TopAppBarWithBack(title = stringResource(R.string.shift_details), onBackClick = { onSignal(ShiftDetailsSignal.Close) })
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // When this is null, the chip stands alone at the start of the row.
            iconSlotRenderer?.invoke()
            Text(
                text = stringResource(chipText),
                style = AppTheme.typography.caption1_Medium,
                color = AppTheme.colors.purple500,
                modifier = Modifier
                    .background(AppTheme.colors.purple50, RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
        // A non-null alertType is a string resource id, shown in a full-width warning; null draws
        // nothing below the row.
        alertType?.let { Warning(Modifier.fillMaxWidth().padding(16.dp), stringResource(it)) }
    }
}

/** The page's snackbars: an error with the design system's warning icon, anything else plain. */
@Composable
fun SnackbarWithIcon(hostState: SnackbarHostState) {
    SnackbarHost(hostState) { data ->
        val message = data.visuals as? SnackbarMessage
        if (message?.state == TemperSnackbarState.ERROR) {
            // Dismissing the current data ends this snackbar, so the host state can show the next
            // one that is waiting.
            ErrorSnackbar(title = message.title, message = message.description, onDismissClick = { data.dismiss() })
        } else {
            Snackbar(data)
        }
    }
}

/** The shift: the job, when and where, what it pays, and the footer's withdraw or cancel action while the match allows one. */
@Composable
fun ShiftDetailsList(
    modifier: Modifier,
    screenState: ShiftDetailsUiState.Show,
    padding: PaddingValues,
    onSignal: (ShiftDetailsSignal) -> Unit,
) {
    val summary = screenState.shiftDetails.earnings
    val context = LocalContext.current
    // Both times must be ISO-8601 offset date-times; any other text throws DateTimeParseException
    // during composition. Each value keeps its own offset, so the times shown are in the shift's
    // offset, not the device's zone.
    val start = OffsetDateTime.parse(summary.startsAt)
    val end = OffsetDateTime.parse(summary.endsAt)
    // This clock pattern is shared by both ends of the range: a start at 09:00 and an end at 17:30
    // print as "09:00 - 17:30" in the date-time line.
    val time = DateTimeFormatter.ofPattern("HH:mm")
    LazyColumn(
        modifier = modifier.padding(padding).padding(horizontal = 16.dp).fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { Text(summary.title, style = AppTheme.typography.title2) }
        item { Text(summary.categoryName, style = AppTheme.typography.body2_Regular, color = AppTheme.colors.textSecondary) }
        item {
            Text(
                stringResource(
                    R.string.shift_date_time_format,
                    start.format(DateTimeFormatter.ofPattern("EEE d MMM")),
                    start.format(time) + " - " + end.format(time),
                ),
                style = AppTheme.typography.body1_Regular,
            )
        }
        // A null formatted rate still shows the line, with an empty amount.
        item { Text(stringResource(R.string.shift_rate_per_hour, summary.earningPerHour.formatted.orEmpty()), style = AppTheme.typography.body1_Medium) }
        // With no estimate, no item is added at all, rather than an empty row.
        summary.earningEstimation?.let {
            item { Text(stringResource(R.string.shift_net_estimated_earning, it.formatted.orEmpty()), style = AppTheme.typography.body1_Regular) }
        }
        // The distance text is the number followed by the unit label, which is resolved from the
        // state's distanceMetric with the current context.
        summary.distance?.let {
            item {
                Text(
                    stringResource(R.string.shift_distance, it, screenState.distanceMetric.resolve(context)),
                    style = AppTheme.typography.body1_Regular,
                )
            }
        }
        // Only an applied or accepted match gets a button. Applied pairs the withdraw-application
        // label with APPLICATION_CANCELLED_RESULT, and accepted pairs the shift-cancellation label
        // with SHIFT_CANCELLED_RESULT. Every other status leaves cancel null, so no button is
        // added.
        val cancel = when (screenState.attendanceStatus) {
            AppliedStatus -> R.string.application_cancellation_action to ShiftDetailsV2ResultType.APPLICATION_CANCELLED_RESULT
            AcceptedStatus -> R.string.shift_cancellation_action to ShiftDetailsV2ResultType.SHIFT_CANCELLED_RESULT
            else -> null
        }
        // The list doesn't cancel anything; the click carries the chosen result type out in
        // CancelClicked.
        cancel?.let { (label, resultType) ->
            item {
                WarningButton(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    text = stringResource(label),
                    onClick = { onSignal(ShiftDetailsSignal.CancelClicked(resultType)) },
                )
            }
        }
    }
}

/** How a dialog dims what is under it, status bar included. */
enum class WorkxDialogBlueType(val scrimAlpha: Float) {
    /**
     * A value of 0.5 draws the scrim as black at half opacity over the whole page.
     */
    STATUS_BAR_HALF_BLUR(0.5f),
}

/** A dialog over the page: [content] on a card above a scrim; tapping the scrim or going back calls [onDismiss]. */
@Composable
fun WorkxDialog(
    blurType: WorkxDialogBlueType,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // This is active only while the dialog is composed; back then dismisses the dialog instead of
    // leaving the page.
    BackHandler(onBack = onDismiss)
    // The box fills the screen so the scrim covers everything, and a tap anywhere on it calls
    // onDismiss without a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.black.copy(alpha = blurType.scrimAlpha))
            .clickable(remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        // The card's empty clickable consumes taps that land on it. Without it, a tap inside the
        // dialog would reach the scrim's clickable and close the dialog.
        Surface(
            modifier = Modifier.padding(24.dp).clickable(remember { MutableInteractionSource() }, indication = null) {},
            shape = RoundedCornerShape(16.dp),
            color = AppTheme.colors.white,
        ) {
            content()
        }
    }
}

/** A confirmation: its title and description, the confirm button and, where it [hasDismiss], the decline one. */
@Composable
fun WorkxConfirmationDialog(
    modifier: Modifier,
    title: ContextLabelProvider,
    description: String?,
    confirmTitle: String,
    dismissTitle: String,
    descriptionAlignment: TextAlign,
    onConfirm: () -> Unit,
    onDismissed: () -> Unit,
    hasDismiss: Boolean,
    onLinkClick: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The title is read through the resolve extension above, which calls getLabel with the
        // current context.
        Text(title.resolve(LocalContext.current), style = AppTheme.typography.subtitle_Medium, textAlign = TextAlign.Center)
        description?.let {
            // The whole description is one tap target for onLinkClick; a null description draws no
            // text.
            Text(it, Modifier.clickable(onClick = onLinkClick), style = AppTheme.typography.body2_Regular, textAlign = descriptionAlignment)
        }
        PrimaryButton(modifier = Modifier.fillMaxWidth(), text = confirmTitle, onClick = onConfirm)
        // Without hasDismiss, only the confirm button shows and dismissTitle is not drawn.
        if (hasDismiss) {
            SecondaryButton(modifier = Modifier.fillMaxWidth(), text = dismissTitle, onClick = onDismissed)
        }
    }
}
