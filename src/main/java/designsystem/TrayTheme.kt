/*
 * Maps the app theme's dimensions, typography and colours onto the tray screens' own names, and
 * builds their link span and outlined text field from them. Each getter reads the current theme
 * and creates a new holder on every access. They therefore work only inside composition and follow
 * theme changes.
 */
package designsystem

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import works.temper.designsystem.compose.theme.AppTheme

/** The tray screens' names for the app theme's ([AppTheme]) paddings, text styles and colours. */
object TrayTheme {
    class Paddings(val inlineScreenPadding: Dp, val contentSpacing: Dp, val inputTopPadding: Dp, val sectionTopPadding: Dp)

    class Typography(val titleM: TextStyle, val titleS: TextStyle, val small: TextStyle, val link: TextStyle)

    class Colors(val onTextFieldContainer: Color, val link: Color)

    /**
     * contentSpacing and inputTopPadding both come from the theme's item spacing, so changing that
     * spacing in the theme changes both.
     */
    val paddings: Paddings
        @Composable @ReadOnlyComposable get() = AppTheme.dimens.let {
            Paddings(it.horizontalPadding, it.itemSpacing, it.itemSpacing, it.sectionSpacing)
        }

    val typography: Typography
        @Composable @ReadOnlyComposable get() = AppTheme.typography.let {
            // titleM maps to title2 and titleS to h5Medium. The link style is body1Regular with an
            // underline added.
            Typography(it.title2, it.h5Medium, it.small, it.body1Regular.copy(textDecoration = TextDecoration.Underline))
        }

    val colors: Colors
        /**
         * Links use the theme's primary colour, which trayLinkStyle also reads through this
         * getter.
         */
        @Composable @ReadOnlyComposable get() = Colors(AppTheme.colors.textSecondary, AppTheme.colors.primary)
}

/** The style of a link inside a line of text. */
@Composable
@ReadOnlyComposable
fun trayLinkStyle(): SpanStyle = SpanStyle(color = TrayTheme.colors.link, fontWeight = FontWeight.Medium)

/** The tray screens' text field: an outlined Material field. */
@Composable
fun TrayTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    leadingIcon = leadingIcon,
    placeholder = placeholder,
    isError = isError,
    singleLine = singleLine,
)
