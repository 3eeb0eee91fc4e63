/*
 * Fixed dp spacings used to lay out the add-language screen.
 */
package works.temper.profile.ui.languages.addLanguage

import androidx.compose.ui.unit.dp

/** The add-language screen's paddings. */
internal object Values {
    val paddingHorizontal = 16.dp
    val largePadding = 24.dp
    val mediumPadding = 16.dp
}
