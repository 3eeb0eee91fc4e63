package app.ui.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.size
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
import app.textfield.spacer
import app.theme.AppThemeProvider

/**
 * value is shown as a count by the badge members and passed to painterResource as a drawable ID by
 * LazyItemContent.
 */
class BadgeAndButtonContent(private val value: Int) {
    /**
     * Member extension on RowScope, so it needs both this instance and a Row-like receiver.
     */
    @Composable
    fun RowScope.BadgeText() {
        Text(
            text = "$value",
            style = AppThemeProvider.typography.current.caption2,
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BoxScope.BadgeCount() {
        // A zero or negative count draws no badge, leaving the BadgedBox with nothing visible.
        if (value > 0) {
            Badge(
                modifier = Modifier,
                containerColor = AppThemeProvider.colorScheme.current.error,
                contentColor = AppThemeProvider.colorScheme.current.onError,
            ) {
                // Badge's content lambda has a RowScope receiver, which BadgeText requires.
                BadgeText()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RowScope.SecondaryButtonContent() {
        Row(
            modifier = s_2.r(s_2.t(Modifier), null, 3),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(app.cashadvance.R.string.cash_advances_view_advance_request),
                color = AppThemeProvider.colorScheme.current.error,
                style = AppThemeProvider.typography.current.body1Highlighted
            )
            spacer(Modifier.size(6.dp))
            // Content is empty, so only the badge is drawn next to the label, 6 dp after it.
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
        // Full width with themed top spacing; the fixed 200 dp image is centered in it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppThemeProvider.dimens.current.spacing24),
        ) {
            Image(
                modifier = Modifier.align(Alignment.Center).size(200.dp),
                painter = painterResource(value),
                contentDescription = "document verification error screen man with a shield image",
            )
        }
    }
}
