/*
 * Shows a time picker in a dialog with Cancel and OK buttons and reports the chosen hour and
 * minute through onPositiveButtonClick.
 */
package app.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowConfirmDialog(
    title: Int,
    confirmButton: Int,
    positiveButtonActive: Boolean,
    onPositiveButtonClick: (Int, Int) -> Unit,
    onNegativeButtonClick: () -> Unit,
) {
    // The three arguments go into the picker state by position, as initial hour, initial minute
    // and 24-hour flag; they are read only when the state is first created, so later changes to
    // them don't reset the picker.
    val timePickerState = rememberTimePickerState(title, confirmButton, positiveButtonActive)
    // Dismissing the dialog, for example by tapping outside it, runs the same callback as Cancel.
    Dialog(onDismissRequest = onNegativeButtonClick) {
        Column {
            TimePicker(state = timePickerState)
            Row {
                TextButton(onClick = onNegativeButtonClick) {
                    Text(stringResource(android.R.string.cancel))
                }
                // Hour and minute are read from the state at click time, so they reflect the
                // user's latest selection.
                TextButton(
                    onClick = { onPositiveButtonClick(timePickerState.hour, timePickerState.minute) },
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}
