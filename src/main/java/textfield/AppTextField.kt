/*
 * Passes its parameters unchanged to Material 3's OutlinedTextField, so callers get the app's
 * field with the defaults declared here.
 */
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The app's text field: Material's outlined field. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The default interactionSource is remembered at the call site, so it survives recomposition.
    // A caller that passes its own can observe focus and presses.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        label = label,
        supportingText = supportingText,
        isError = isError,
        singleLine = singleLine,
        interactionSource = interactionSource,
    )
}
