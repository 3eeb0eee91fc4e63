/*
 * Holds one integer and builds Compose content from it in two ways: as a count in an error-colored
 * badge, and as a drawable resource ID for a centered image. SecondaryButtonContent places a label
 * with a badge after it. That badge renders BadgeCount, which renders BadgeText, so the number
 * appears only when it is positive. Each member is a scope extension, so callers must invoke it
 * inside a Row, a Box or a lazy list item.
 */
package app.ui.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cashadvance.R
import app.theme.LocalAppTypography
import works.temper.designsystem.compose.theme.AppTheme

class BadgeAndButtonContent(private val value: Int) {
    @Composable
    fun RowScope.BadgeText() {
        Text(
            text = "$value",
            style = LocalAppTypography.current.caption2,
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BoxScope.BadgeCount() {
        // Zero or negative values draw no badge at all; for example, a value of 0 leaves the
        // BadgedBox with nothing to show.
        if (value > 0) {
            Badge(
                modifier = Modifier,
                containerColor = AppTheme.colors.error,
                contentColor = AppTheme.colors.white,
            ) {
                // Badge's content lambda runs in a RowScope, which BadgeText requires.
                BadgeText()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RowScope.SecondaryButtonContent() {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.cash_advances_view_advance_request),
                color = AppTheme.colors.error,
                style = LocalAppTypography.current.body1Highlighted
            )
            Spacer(Modifier.size(6.dp))
            // The BadgedBox has empty content, so it only anchors the badge; the 6 dp spacer keeps
            // the badge apart from the label.
            BadgedBox(
                modifier = Modifier.align(Alignment.CenterVertically),
                content = {},
                badge = {
                    BadgeCount()
                }
            )
        }
    }

    @Composable
    fun LazyItemScope.LazyItemContent() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.gap3),
        ) {
            // Here the value goes to painterResource, so it must be a valid drawable ID; the image
            // is fixed at 200 dp and centered below the gap3 top padding.
            Image(
                modifier = Modifier.align(Alignment.Center).size(200.dp),
                painter = painterResource(value),
                contentDescription = "document verification error screen man with a shield image",
            )
        }
    }
}
