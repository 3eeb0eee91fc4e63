/*
 * Supplies the design system's look to Compose. The AppTheme function builds one colour set and
 * wraps content in a Material 3 theme derived from it. It also provides colours, typography,
 * dimensions, spacing and shapes through static composition locals, which the AppTheme object's
 * getters read. The wrapper classes copy palette, style and Dimens values under the names screens
 * use, often giving several names to one value.
 */
package works.temper.designsystem.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

/**
 * The app's Compose theme: colours, typography, dimensions and shapes, read through AppTheme.x
 * inside [AppTheme] content. The design is always RAINMAKER, as in app.theme.AppThemeProvider.
 */
object AppTheme {
    /**
     * Each getter reads a composition local, so it works only during composition. It returns the
     * nearest provided value, or the local's default outside AppTheme.
     */
    val colors: AppThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppThemeColors.current

    val typography: AppThemeTypography
        @Composable @ReadOnlyComposable get() = LocalAppThemeTypography.current

    val dimens: AppThemeDimens
        @Composable @ReadOnlyComposable get() = LocalAppThemeDimens.current

    /**
     * Reads the same local as dimens, so both names return one instance.
     */
    val dimensions: AppThemeDimens
        @Composable @ReadOnlyComposable get() = LocalAppThemeDimens.current

    val spacing: AppThemeSpacing
        @Composable @ReadOnlyComposable get() = LocalAppThemeSpacing.current

    val shapes: AppThemeShapes
        @Composable @ReadOnlyComposable get() = LocalAppThemeShapes.current
}

@Composable
fun AppTheme(design: ApplicationDesign? = ApplicationDesign.RAINMAKER, content: @Composable () -> Unit) {
    // One instance feeds both the Material colour scheme and LocalAppThemeColors, so Material
    // components and AppTheme.colors agree. A new instance is built each time AppTheme recomposes.
    val colors = AppThemeColors(AppColors())
    // Material components inside, such as TextButton or OutlinedButton, take their colours from
    // this scheme rather than from AppTheme.colors.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colors.purple500,
            onPrimary = colors.white,
            secondary = colors.green500,
            background = colors.white,
            surface = colors.white,
            onSurface = colors.temperBlack,
            error = colors.ferrari500
        )
    ) {
        // These values are provided inside MaterialTheme, so content sees both the Material theme
        // and these locals. The extra LocalAppTypography entry gives code that reads app.theme's
        // typography a value built from its primaryFontFamily and FontWeight.Medium.
        CompositionLocalProvider(
            LocalAppThemeColors provides colors,
            LocalAppThemeTypography provides AppThemeTypography(AppTypography()),
            LocalAppThemeDimens provides AppThemeDimens(),
            LocalAppThemeSpacing provides AppThemeSpacing(),
            LocalAppThemeShapes provides AppThemeShapes(),
            LocalAppTypography provides app.theme.AppTypography(
                app.theme.AppTypography.primaryFontFamily, app.theme.AppTypography.primaryFontFamily, FontWeight.Medium
            ),
            content = content
        )
    }
}

/**
 * Static locals mean that changing a provided value recomposes the whole subtree under the
 * provider instead of only its readers. Each default builds the same objects AppTheme provides.
 * Content composed outside AppTheme, as in a preview, therefore still gets these values, though
 * not AppTheme's Material colour scheme.
 */
val LocalAppThemeColors = staticCompositionLocalOf { AppThemeColors(AppColors()) }
val LocalAppThemeTypography = staticCompositionLocalOf { AppThemeTypography(AppTypography()) }
val LocalAppThemeDimens = staticCompositionLocalOf { AppThemeDimens() }
val LocalAppThemeSpacing = staticCompositionLocalOf { AppThemeSpacing() }
val LocalAppThemeShapes = staticCompositionLocalOf { AppThemeShapes() }

/** The palette of [AppColors] under the names the screens read; the _0d7 ones at 70% alpha. */
@Immutable
class AppThemeColors(palette: AppColors) {
    val white = palette.White
    /**
     * A fixed opaque black that does not come from the palette; black_20 is also based on it.
     */
    val black = Color(0xFF000000)
    val temperBlack = palette.TemperBlack
    val temperBlack_0d7 = palette.TemperBlack.copy(alpha = 0.7f)
    val green100 = palette.Green100
    val green200 = palette.Green200
    val green500 = palette.Green500
    val green700 = palette.Green700
    val green800 = palette.Green800
    val purple50 = palette.Purple50
    val purple200 = palette.Purple200
    val purple500 = palette.Purple500
    val purple900 = palette.Purple900
    val tmprGrey100 = palette.TmprGrey100
    val tmprGrey200 = palette.TmprGrey200
    val tmprGrey400 = palette.TmprGrey400
    val tmprGrey500 = palette.TmprGrey500
    val tmprGrey700 = palette.TmprGrey700
    val tmprGrey700_0d7 = palette.TmprGrey700.copy(alpha = 0.7f)
    val tmprGrey800 = palette.TmprGrey800
    val tmprGrey900 = palette.TmprGrey900
    /**
     * A fixed colour literal rather than a palette entry, so changes to the palette leave it
     * alone.
     */
    val tmprPalePink200 = Color(0xFFFDE1E4)
    val ferrari100 = palette.Ferrari100
    val ferrari200 = palette.Ferrari200
    val ferrari500 = palette.Ferrari500
    val ferrari800 = palette.Ferrari800
    val orange500 = palette.Orange500
    val bubbleGum50 = palette.BubbleGum50
    val bubbleGum500 = palette.BubbleGum500

    // The roles some screens read, on the same palette.
    val accent = purple500
    /**
     * The role vals read the fields above and must stay below them, because property initializers
     * run top to bottom. Changing a base colour such as purple500 also changes every role set from
     * it.
     */
    val background = white
    val surface = white
    val cardBackground = white
    val contentBackground = tmprGrey100
    val scaffoldBackground = white
    val secondaryText = tmprGrey700
    val bottomBarCanvas = white
    val surfaceContainer = tmprGrey100
    val divider = tmprGrey200
    val onSurface = temperBlack
    val onSurfaceVariant = tmprGrey700
    val textPrimary = temperBlack
    val textSecondary = tmprGrey700
    val textColor = temperBlack
    /**
     * These match the Material scheme's primary and secondary, which AppTheme sets from the same
     * two colours.
     */
    val primary = purple500
    val secondary = green500
    /**
     * TmprGrey300 has no field of its own here, so border and outline both read it straight from
     * the palette.
     */
    val border = palette.TmprGrey300
    val outline = palette.TmprGrey300
    val black_20 = black.copy(alpha = 0.2f)
    val helpBadgeBackground = purple50
    val helpBadgeText = purple500
    val newSubsBadgeBackground = green100
    val newSubsBadgeText = green800
    val error = ferrari500
    val secondaryContent = purple500
    val chipLabel = temperBlack
    val chipBackground = tmprGrey100
    val badgeBackground = purple500
    val badgeContent = white
    val text = temperBlack
    val backgroundHighlight = purple50
}

/** The styles of [AppTypography] under the names the screens read. */
@Immutable
class AppThemeTypography(styles: AppTypography) {
    val title2 = styles.Title2
    /**
     * Title2 with its weight replaced by Medium, while its other attributes stay as in Title2.
     */
    val h2Medium = styles.Title2.copy(fontWeight = FontWeight.Medium)
    val h3 = styles.Title3_Bold
    val h5Medium = styles.Subtitle_Medium
    val subtitle_Medium = styles.Subtitle_Medium
    val subtitle_Regular = styles.Subtitle_Regular
    /**
     * Several names here point at one style: body1_Medium, body1Medium and buttonLarge all return
     * Body1_Medium. To make one alias differ, change its own line.
     */
    val body1_Medium = styles.Body1_Medium
    val body1Medium = styles.Body1_Medium
    val buttonLarge = styles.Body1_Medium
    val textHeavy = styles.Body1_Medium.copy(fontWeight = FontWeight.Bold)
    val body1_Regular = styles.Body1_Regular
    val body1Regular = styles.Body1_Regular
    val body2_Medium = styles.Body2_Medium
    val body2_Regular = styles.Body2_Regular
    val caption1_Medium = styles.Caption1_Medium
    val caption1_Regular = styles.Caption1_Regular
    val caption1Regular = styles.Caption1_Regular
    val small = styles.Caption1_Regular
    val body = styles.Body1_Regular
    val body2Regular = styles.Body2_Regular
    val title = styles.Title3_Bold
    val caption = styles.Caption1_Regular
    val label = styles.Caption1_Medium
    val badge = styles.Caption1_Medium
}

/** The phone's [Dimens], with the paddings and spacings some screens read by role. */
@Immutable
class AppThemeDimens(gaps: Dimens = PhoneDimens()) : Dimens by gaps {
    /**
     * Dimens by gaps forwards every Dimens member to gaps, which is PhoneDimens by default. The
     * role names below read the same gaps, so passing another Dimens changes both.
     */
    val horizontalPadding = gaps.fromEdgeOfWindow
    val contentPadding = gaps.gap2
    val verticalPadding = gaps.gap1
    val topPadding = gaps.gap2
    val headerPadding = gaps.gap2
    val itemSpacing = gaps.gap1
    val sectionSpacing = gaps.gap3
    val bottomSpacing = gaps.gap3
    val snackbarBottomPadding = gaps.gap2
    val cornerRadius = gaps.gap1
    val skeletonCornerRadius = gaps.roundedCornersRadiusSmall
    val spacing4 = gaps.gap_0_5
    /**
     * spacing8, spacingSmall, verticalPadding, itemSpacing and cornerRadius all read gap1, so they
     * change together.
     */
    val spacing8 = gaps.gap1
    val spacingSmall = gaps.gap1
    val spacing12 = gaps.gap_1_5
    val spacing16 = gaps.gap2
    val spacing24 = gaps.gap3
    val spacing32 = gaps.gap4
    val stroke16 = gaps.gap2
    val iconSize16 = gaps.gap2
    val iconSize = gaps.gap3
}

/**
 * These are fixed dp values that do not depend on Dimens, so passing another Dimens to
 * AppThemeDimens leaves them unchanged.
 */
@Immutable
class AppThemeSpacing {
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
}

@Immutable
class AppThemeShapes {
    /**
     * One shape: a rectangle with all four corners rounded at 4dp.
     */
    val rounded4 = RoundedCornerShape(4.dp)
}
