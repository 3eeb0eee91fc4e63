/*
 * Draws a fixed-height, full-width clickable card row whose parts come from a
 * TemperRowComposableContent: a leading icon or composable, a column with a title and a
 * description, and a trailing composable or icon. Colors, corner radius, height and spacing come
 * from AppTheme, and the default text styles come from LocalAppTypography, at composition time, so
 * each call follows the current theme. Every part of content is optional, and a missing part is
 * simply not drawn. The leading slot is the exception: when it is empty, a spacer takes its place.
 */
package app.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.temper.row.TemperRowComposableContent
import app.theme.LocalAppTypography
import works.temper.designsystem.compose.theme.AppTheme

/**
 * The whole row, padding areas included, is one click target that calls onClick.
 */
@Composable
fun ActionCardRow(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
    content: TemperRowComposableContent,
    titleStyle: TextStyle = LocalAppTypography.current.body1Highlighted,
    descriptionStyle: TextStyle = LocalAppTypography.current.body2Regular,
    onClick: () -> Unit,
) = Row(
        modifier = modifier
            .background(AppTheme.colors.cardBackground, shape)
            .height(AppTheme.dimens.gap7)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An icon resource wins over custom leading content; without either only spacing is kept
        content.leadingIconRes?.let {
            // The image has no content description, so screen readers skip it.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = AppTheme.dimens.spacing16),
            )
        } ?: content.leadingIconComposable?.let {
            // The Box gives custom leading content the same horizontal padding as the icon
            // resource.
            Box(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacing16)) {
                it()
            }
        } ?: Spacer(modifier = Modifier.padding(start = AppTheme.dimens.spacing16))

        // weight(1f) gives the text column all width left over by the leading and trailing parts,
        // which pushes the trailing content to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.dimens.spacing16),
        ) {
            // Title and description are each limited to one line so both fit the fixed gap7
            // height; a null one is skipped and the other stays vertically centered.
            content.title?.run {
                Text(
                    text = this,
                    color = AppTheme.colors.textPrimary,
                    maxLines = 1,
                    style = titleStyle,
                )
            }
            content.description?.run {
                Text(
                    text = this,
                    color = AppTheme.colors.textSecondary,
                    maxLines = 1,
                    style = descriptionStyle,
                )
            }
        }

        // Custom trailing content wins over a trailing icon resource
        content.trailingIconComposable?.invoke() ?: content.trailingIconRes?.let {
            // The tint recolors the icon resource to the secondary text color.
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.padding(end = AppTheme.dimens.spacing16),
                tint = AppTheme.colors.textSecondary,
            )
        }
    }
