/*
 * Builds a start-time filter section around a tappable time field. Tapping opens a 24-hour picker
 * seeded from the field's time, confirming reports the chosen hours and minute together with the
 * field's model, and a trailing icon asks the caller to clear it. The field never changes its
 * model itself, so the shown time only updates when the caller recomposes with new data. The file
 * also holds index and range checks that throw IndexOutOfBoundsException with messages built by
 * lenientFormat.
 */
package app.profile.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.ui.model.ClickableTimeUIModel
import app.textfield.ShowConfirmDialog
import works.temper.designsystem.compose.theme.AppTheme
import app.ui.ComposeSingletonsExtra
import app.ui.TitledSection

@Composable
fun StartTimeSection(
    modifier: Modifier = Modifier,
    data: StartTimeFilter,
    onStartTimeSelected: (ClickableTimeUIModel, hours: Int, minute: Int) -> Unit,
    onClearTime: (ClickableTimeUIModel) -> Unit,
) {
    TitledSection(modifier, R.string.offer_start_time, false) {
        TimePickerField(
            modifier = Modifier.padding(vertical = AppTheme.spacing.large),
            data = data,
            onStartTimeSelected = onStartTimeSelected,
            onClearTime = onClearTime,
        )
    }
}

@Composable
fun TimePickerField(
    modifier: Modifier = Modifier,
    data: ClickableTimeUIModel,
    onStartTimeSelected: (ClickableTimeUIModel, hours: Int, minute: Int) -> Unit,
    onClearTime: (ClickableTimeUIModel) -> Unit,
) {
    // Dialog visibility is local remembered state, kept across recompositions; both confirm and
    // dismiss reset it to false.
    var showDialog by remember { mutableStateOf(false) }
    if (showDialog) {
        // A null time opens the picker at 00:00.
        ShowConfirmDialog(
            hours = data.time?.hour ?: 0,
            minute = data.time?.minute ?: 0,
            is24Hour = true,
            onConfirm = { hours, minute ->
                onStartTimeSelected(data, hours, minute)
                showDialog = false
            },
            onDismiss = { showDialog = false },
        )
    }

    // The top padding is applied before clickable, so that strip is outside the tap target;
    // IntrinsicSize.Min keeps the box only as tall as its row needs.
    Box(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(top = AppTheme.spacing.extraSmall)
            .clickable { showDialog = true }
            .clip(RoundedCornerShape(AppTheme.spacing.extraSmall))
            .background(AppTheme.colors.surfaceContainer),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(
                    text = stringResource(id = R.string.time),
                    modifier = Modifier.padding(start = AppTheme.spacing.medium, top = AppTheme.spacing.small),
                    color = AppTheme.colors.onSurfaceVariant,
                    style = AppTheme.typography.label,
                )
                Text(
                    text = data.time?.toString() ?: stringResource(id = R.string.emptyTime),
                    modifier = Modifier.padding(start = AppTheme.spacing.medium, bottom = AppTheme.spacing.small),
                    color = AppTheme.colors.onSurfaceVariant,
                    style = AppTheme.typography.body,
                )
            }
            // The clear button handles its own tap, so pressing it calls onClearTime without
            // opening the picker.
            IconButton(
                onClick = { onClearTime(data) },
                content = ComposeSingletonsExtra.closeLambda,
            )
        }
    }
}

/**
 * Passes only when 0 <= index < size. Otherwise checkIndex(5, 3) throws "index (5) must be less
 * than size (3)" and checkIndex(-1, 3) throws "index (-1) must not be negative"; a negative size
 * is reported as IllegalArgumentException only when the index is not negative.
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun checkPositionRange(start: Int, end: Int, size: Int) {
    // Accepts 0 <= start <= end <= size, so end may equal size. The message blames a bad start
    // first, then an end outside 0..size, and only then the order, e.g. (2, 1, 5) gives "end index
    // (1) must not be less than start index (2)".
    if (start < 0 || end < start || end > size) {
        val message = if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            } else {
                badPositionMessage(end, size, "end index")
            }
        } else {
            badPositionMessage(start, size, "start index")
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * A negative index is reported before size is checked, so (-1, -4) yields the negative-index
 * message rather than IllegalArgumentException.
 */
fun badPositionMessage(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
}
