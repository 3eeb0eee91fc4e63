package screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.theme.ApplicationDesign

/** The measures of the window a screen draws in: [inset] is the height of the status bar above it. */
data class ScreenMetrics(val inset: Dp)

val LocalScreenMetrics = staticCompositionLocalOf { ScreenMetrics(0.dp) }

/** A full screen in the app's theme, with the window's metrics for its content. */
@Composable
fun TrayScreen(design: ApplicationDesign?, content: @Composable () -> Unit) {
    val inset = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }
    AppTheme(design) {
        CompositionLocalProvider(LocalScreenMetrics provides ScreenMetrics(inset), content = content)
    }
}
