/*
 * Default placeholder dimensions, visible only within this module.
 */
package works.temper.designsystem.compose.placeholder

import androidx.compose.ui.unit.dp

internal val linePlaceholderHeight = 26.dp
internal val circlePlaceholderSize = 32.dp
