/*
 * Draws a placeholder version of a settings block: a divider, then a full-width bar one item tall,
 * then a short centred bar, then trailing space. The children are centred and separated by the
 * theme's medium spacing. The same enabled value goes unchanged to both PlaceholderLine calls, so
 * both bars always share one state.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.placeholder.PlaceholderLine
import app.theme.AppThemeProvider

@Composable
fun SettingsSection(enabled: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppThemeProvider.colorPalette().onSecondary),
        verticalArrangement = Arrangement.spacedBy(AppThemeProvider.dimens().spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(thickness = 1.dp, color = AppThemeProvider.colorPalette().divider)

        // The first bar spans the width minus spacingMedium on each side and is one item tall.
        PlaceholderLine(
            AppThemeProvider.dimens().cornerRadius,
            Modifier
                .fillMaxWidth()
                .height(AppThemeProvider.dimens().itemHeight)
                .padding(horizontal = AppThemeProvider.dimens().spacingMedium),
            enabled
        )

        // The 150dp padding on each side leaves the width minus 300dp, so a 360dp wide column
        // gives a 60dp bar, and any column narrower than 300dp leaves it no width.
        PlaceholderLine(
            AppThemeProvider.dimens().cornerRadius,
            Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(horizontal = 150.dp),
            enabled
        )

        // This adds extra space below the bars, on top of the arrangement's gap between children.
        Spacer(modifier = Modifier.height(AppThemeProvider.dimens().spacerHeight))
    }
}
