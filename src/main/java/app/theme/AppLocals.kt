package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontWeight
import works.temper.designsystem.compose.theme.LocalAppThemeColors
import works.temper.designsystem.compose.theme.LocalAppThemeDimens

/** The theme's locals under the names these screens read; AppTheme provides them. */
val LocalAppColors = LocalAppThemeColors

val LocalAppDimens = LocalAppThemeDimens

val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(AppTypography.primaryFontFamily, AppTypography.primaryFontFamily, FontWeight.Medium)
}
