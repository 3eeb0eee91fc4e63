/*
 * Provides two composables. One is a column with a bold booking-detail line built from the client
 * name, followed by the client's reason in a shaded box. The other is a placeholder row of a large
 * icon and a tall box, both driven by the same isLoading flag.
 */
package app.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeProvider
import app.theme.AppThemeProvider.dimens
import app.theme.AppThemeProvider.typography

@Composable
fun ClientReasonText(
    modifier: Modifier,
    clientName: String,
    reason: String,
    originalBookingInfo: String?
) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall)
    ) {
        // The client name fills the format argument of the booking-detail string.
        Text(
            text = stringResource(
                id = R.string.noshow_dispute_booking_detail_text,
                clientName
            ),
            style = typography.body1Bold
        )

        // The reason and the booking info are the two format arguments, and a null booking info
        // becomes an empty string so the template still gets both; for example, reason "Sick" with
        // null info formats with "Sick" and "".
        Text(
            text = stringResource(
                id = R.string.noshow_dispute_client_reason_text,
                reason,
                originalBookingInfo ?: ""
            ),
            modifier = Modifier
                .background(AppThemeProvider.colors.backgroundSecondary)
                .padding(dimens.spacingSmall),
            color = AppThemeProvider.colors.textSecondary,
            style = typography.body2Regular
        )
    }

@Composable
fun ClientReasonPlaceholder(isLoading: Boolean) =
    Row(
        modifier = Modifier.padding(horizontal = dimens.spacingLarge),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)
    ) {
        PlaceholderIcon(PlaceholderSize.LARGE, isLoading)

        // The box takes the width left beside the icon at a fixed 172dp height, and isLoading goes
        // to both pieces so they change together.
        PlaceholderBox(
            dimens.cornerRadius,
            Modifier
                .weight(1f)
                .height(172.dp)
                .padding(end = dimens.spacingXSmall),
            isLoading
        )
    }
