/*
 * Draws a checkbox next to disclaimer text in a top-aligned row. Ticking the box or tapping the
 * text both flip one remembered checked state and then pass the new value to the caller's
 * listener. The `checked` argument only seeds that state on first composition: the state is
 * remembered without a key, so later changes to the argument do not reach it. A light/dark preview
 * shows the component with sample consent text.
 */
package works.temper.designsystem.compose.checkBox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import works.temper.designsystem.compose.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemperCheckbox(
    modifier: Modifier = Modifier,
    disclaimer: String,
    checked: Boolean? = null,
    checkedChangeListener: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Switching off minimum touch-target enforcement lets the Checkbox keep its 16 dp size
        // instead of growing to the Material minimum, so it sits close to the text.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // A null `checked` starts the box unchecked.
            val checkedState = remember { mutableStateOf(checked ?: false) }
            // The text's clickable uses this source, and with a null indication a tap on the text
            // shows no ripple.
            val source = remember { MutableInteractionSource() }
            Checkbox(
                modifier = Modifier.size(16.dp).padding(8.dp),
                checked = checkedState.value,
                onCheckedChange = { checked ->
                    checkedState.value = checked
                    checkedChangeListener(checked)
                },
                colors = CheckboxDefaults.colors(uncheckedColor = AppTheme.colors.tmprGrey400)
            )
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = 12.dp
                    )
                    .clickable(
                        interactionSource = source,
                        indication = null
                    ) {
                        // The state is flipped before the listener runs, so the listener gets the
                        // value now shown. For example, unchecked becomes true and the listener
                        // receives true.
                        checkedState.value = !checkedState.value
                        checkedChangeListener(checkedState.value)
                    },
                text = disclaimer,
                color = AppTheme.colors.tmprGrey700,
                style = AppTheme.typography.body1_Regular.copy(
                    fontSize = 13.sp
                )
            )
        }

    }
}

@LightDarkPreview
@Composable
private fun TemperCheckboxPreview() {
    // No `checked` is passed, so the preview starts unchecked. Taps still toggle the local state
    // even though the listener ignores them.
    TemperCheckbox(
        modifier = Modifier.padding(8.dp),
        disclaimer =
            "I give my consent to Temper and the client to process my personal data for the purpose of providing verification for my reason of absence.",
        checkedChangeListener = { /* do nothing */ }
    )
}
