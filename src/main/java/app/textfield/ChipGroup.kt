/*
 * Lays chips out left to right and wraps to a new row when a row fills, with the same gap between
 * chips and between rows.
 */
package app.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ui.chip.ChipData
import ui.chip.ChipRowContent
import works.temper.designsystem.compose.theme.AppTheme

/** The [chips] in rows that wrap, [spacing] apart. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipGroup(chips: List<ChipData>, spacing: Dp, modifier: Modifier = Modifier) {
    // Each chip's look comes from the theme: chip background, caption font and the spacing8 dimen;
    // only the outer gap comes from the caller.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        content = ChipRowContent(chips, AppTheme.colors.chipBackground, AppTheme.typography.caption1_Regular, AppTheme.dimens.spacing8)
    )
}
