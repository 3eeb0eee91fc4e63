/*
 * Draws a checkbox and its body text in one vertically centred row that reports changes through a
 * single callback.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import works.temper.designsystem.compose.theme.AppTheme

/** A checkbox with its label; tapping either toggles it. */
@Composable
fun LabeledCheckbox(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // A tap on the row sends the opposite of checked, so the caller must pass the new value back
    // in, or every row tap repeats the same value.
    Row(modifier.clickable { onCheckedChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text = text, style = AppTheme.typography.body2Regular)
    }
}
