/*
 * Wraps OutlinedTextField and shows the current length against idealCharCount as supporting text.
 * The count is only displayed and never limits what can be typed.
 */
package works.temper.designsystem.compose.text

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's text field with a count of the characters typed against [idealCharCount]. */
@Composable
fun TemperTextInputWithCounter(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    idealCharCount: Int,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        maxLines = maxLines,
        minLines = minLines,
        supportingText = { Text("${value.length}/$idealCharCount") },
    )
}
