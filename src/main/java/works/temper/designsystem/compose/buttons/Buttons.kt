/*
 * Builds the design system's themed buttons as Compose components. A private builder does the
 * shared work, and three public variants each pass it a colour set, a ripple colour and a spinner
 * colour. The builder puts a ripple theme around a Material3 Button, fixes its shape and minimum
 * height, and draws a progress indicator in place of the content while loading. A labelled wrapper
 * resolves a string resource into a secondary button's text. Preview functions render the default,
 * disabled, custom-content and loading states on a white column.
 */
@file:Suppress("DEPRECATION_ERROR")

package works.temper.designsystem.compose.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.annotation.StringRes
import androidx.compose.ui.tooling.preview.Devices.PIXEL_4
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.R
import works.temper.designsystem.compose.theme.AppTheme

/**
 * Shared builder behind every public button; callers supply only colours and state. The default
 * content draws `text` in body1_Medium, so `text` is shown only when no custom `content` is given.
 * `isLoading` changes only what is drawn: `enabled` and `onClick` pass through unchanged. A null
 * `elevation` is forwarded to Button as is, while omitting it gives the 3.dp default.
 */
@Composable
private fun TemperButton(
    colors: ButtonColors,
    rippleColor: Color,
    progressBarColor: Color,
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(3.dp),
    content: @Composable RowScope.() -> Unit = { Text(text = text, style = AppTheme.typography.body1_Medium) },
) {
    // The provider wraps the Button so the Button reads this ripple theme when pressed. The ripple
    // colour applies only to this subtree, so neighbouring components keep their own ripple.
    CompositionLocalProvider(LocalRippleTheme provides CustomRippleTheme(rippleColor = rippleColor)) {
        // Every variant gets the same 4.dp corner radius, because the shape is fixed here and not
        // exposed as a parameter.
        val shape: RoundedCornerShape = RoundedCornerShape(4.dp)

        // defaultMinSize is appended after the caller's modifier. It sets the theme's minimum
        // height only where incoming constraints leave the height open, so an explicit height
        // given earlier by the caller still wins.
        Button(
            modifier = modifier.defaultMinSize(minHeight = AppTheme.dimens.minButtonSize),
            enabled = enabled,
            onClick = onClick,
            shape = shape,
            colors = colors,
            elevation = elevation,
            content = {
                // While loading, a progress indicator replaces the button content
                if (isLoading) {
                    // The spinner is a fixed 18x18.dp with a 2.dp stroke, so it does not scale
                    // with custom content. It uses progressBarColor rather than the content
                    // colour, which lets each variant keep it visible on its own container colour.
                    CircularProgressIndicator(
                        modifier = Modifier.size(width = 18.dp, height = 18.dp),
                        strokeWidth = 2.dp,
                        color = progressBarColor,
                    )
                } else {
                    // Content runs in the Button's RowScope, so several children sit side by side,
                    // as with the icon, spacer and text in the custom-content preview.
                    content()
                }
            },
        )
    }
}

/**
 * Green container with a black label. The disabled label is black at 0.3 alpha over green100.
 * Elevation is not a parameter here, so the builder's 3.dp default always applies.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit = { Text(text = text, style = AppTheme.typography.body1_Medium) },
) {
    // The colours and the default text style are read from AppTheme, and the builder call runs
    // inside AppTheme's content.
    AppTheme {
        TemperButton(
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.green500,
                contentColor = AppTheme.colors.temperBlack,
                disabledContainerColor = AppTheme.colors.green100,
                disabledContentColor = AppTheme.colors.temperBlack.copy(alpha = 0.3f),
            ),
            rippleColor = AppTheme.colors.green200,
            progressBarColor = AppTheme.colors.green800,
            modifier = modifier,
            text = text,
            onClick = onClick,
            enabled = enabled,
            isLoading = isLoading,
            content = content,
        )
    }
}

/**
 * White container with a purple label. The disabled container stays white, so only the label
 * fades, to 0.3 alpha. Elevation defaults to null here, unlike the 3.dp default used by the other
 * variants, and callers may pass their own.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    elevation: ButtonElevation? = null,
    content: @Composable RowScope.() -> Unit = { Text(text = text, style = AppTheme.typography.body1_Medium) },
) {
    AppTheme {
        TemperButton(
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.white,
                contentColor = AppTheme.colors.purple500,
                disabledContainerColor = AppTheme.colors.white,
                disabledContentColor = AppTheme.colors.purple500.copy(alpha = 0.3f),
            ),
            rippleColor = AppTheme.colors.purple200,
            progressBarColor = AppTheme.colors.purple500,
            modifier = modifier,
            text = text,
            onClick = onClick,
            enabled = enabled,
            isLoading = isLoading,
            elevation = elevation,
            content = content,
        )
    }
}

/**
 * Red container with a white label, fading to 0.3 alpha on ferrari100 when disabled. The spinner
 * is white so that it contrasts with the red container. Elevation uses the builder's 3.dp default.
 */
@Composable
fun WarningButton(
    modifier: Modifier = Modifier,
    text: String = "",
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    content: @Composable RowScope.() -> Unit = { Text(text = text, style = AppTheme.typography.body1_Medium) },
) {
    AppTheme {
        TemperButton(
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.ferrari500,
                contentColor = AppTheme.colors.white,
                disabledContainerColor = AppTheme.colors.ferrari100,
                disabledContentColor = AppTheme.colors.white.copy(alpha = 0.3f)
            ),
            rippleColor = AppTheme.colors.ferrari200,
            progressBarColor = AppTheme.colors.white,
            modifier = modifier,
            text = text,
            onClick = onClick,
            enabled = enabled,
            isLoading = isLoading,
            content = content,
        )
    }
}

/**
 * Shows each variant at full width in its enabled, idle state, spaced 24.dp apart.
 */
@Preview(name = "Buttons / Default", showBackground = true, device = PIXEL_4)
@Composable
private fun ButtonsDefaultStatePreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.white)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Primary button",
                onClick = {}
            )
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Secondary button",
                onClick = {}
            )
            WarningButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Warning button",
                onClick = {}
            )
        }
    }
}

/**
 * Same layout with enabled = false, which shows each variant's disabled container and label
 * colours.
 */
@Preview(name = "Buttons / Disabled", showBackground = true, device = PIXEL_4)
@Composable
private fun ButtonsDisabledStatePreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.white)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Primary button",
                enabled = false,
                onClick = {},
            )
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Secondary button",
                enabled = false,
                onClick = {},
            )
            WarningButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Warning button",
                enabled = false,
                onClick = {},
            )
        }
    }
}

/**
 * Replaces the default content to show smaller body2_Medium text and an icon-plus-text row.
 */
@Preview(name = "Buttons / Custom Content", showBackground = true, device = PIXEL_4)
@Composable
private fun ButtonsCustomContentPreview() {
    AppTheme {
        // One value is shared by both buttons' content lambdas, so both display "Primary button".
        val text: String = "Primary button"
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.white)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                onClick = {},
                content = {
                    Text(text = text, style = AppTheme.typography.body2_Medium)
                }
            )

            // The content lambda draws the shared `text`, not this call's text argument. The
            // argument is therefore not what is displayed, because custom content replaces the
            // builder's default text.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Secondary button",
                onClick = {},
                content = {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = R.drawable.ic_complete_task),
                        contentDescription = "",
                        tint = AppTheme.colors.purple500,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = text, style = AppTheme.typography.body2_Medium)
                }
            )
        }
    }
}

/**
 * With isLoading = true, the green800 spinner replaces the label, but the button stays enabled.
 */
@Preview(name = "PrimaryButton / Loading", showBackground = true, device = PIXEL_4)
@Composable
private fun PrimaryButtonLoadingPreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.white)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Primary button",
                isLoading = true,
                onClick = {}
            )
        }
    }
}

/**
 * A [SecondaryButton] whose label is the string resource [labelId]: white, with the label in
 * purple, and the label at 0.3 alpha while disabled.
 */
@Composable
fun SecondaryWhiteLabeledButton(
    @StringRes labelId: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // stringResource looks the label up during composition, so it follows the current locale and
    // configuration. Loading state and elevation are not exposed here, so the button never shows
    // the spinner and has no elevation.
    SecondaryButton(modifier = modifier, text = stringResource(labelId), onClick = onClick, enabled = enabled)
}
