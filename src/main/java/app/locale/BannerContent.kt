/*
 * Contains two banner composables for reservation states, and both report taps only by passing an
 * Action to `onAction`. The unconverted banner is a lazy-list item that hands text, icon, colour
 * and shadow to the shared Banner. Its tap sends UNCONVERTED_BOOKING and its dismiss sends
 * IGNORE_UNCONVERTED_BOOKING. The expired banner lays out text beside a compact secondary button
 * that sends REMOVE_RESERVATION.
 */
package app.locale

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.http.Banner
import app.http.SecondaryActionButton
import app.theme.AppThemeProvider
import app.textfield.SpacerBar
import app.tokens.LocalAppColors
import works.temper.designsystem.compose.banner.BannerShadow

@Composable
private fun LazyItemScope.UnconvertedReservationBannerContent(onAction: (Action) -> Unit) {

    val title = stringResource(id = R.string.unconverted_reservation_heading)
    val body = stringResource(id = R.string.unconverted_reservation_descrption)
    val action = stringResource(id = R.string.unconverted_reservation_button)
    val color = LocalAppColors.current.bannerBackground
    val shadow = BannerShadow.BOTTOM
    val icon = R.drawable.icon_information_outline
    // Both callbacks are remembered with `onAction` as the key, so Banner receives the same lambda
    // instances until `onAction` changes.
    val onClick = remember(onAction) {{ onAction(Action.UNCONVERTED_BOOKING) }}
    val onDismiss = remember(onAction) {{ onAction(Action.IGNORE_UNCONVERTED_BOOKING) }}
    // `animateItem()` needs the LazyItemScope receiver, and it animates this banner when it is
    // inserted, removed or moved in the list.
    Banner(modifier = Modifier.animateItem(),
        title = title,
        body = body,
        action = action,
        icon = icon,
        color = color,
        shadow = shadow,
        onClick = onClick,
        onDismiss = onDismiss)
}

@Composable
private fun ColumnScope.ExpiredReservationBannerContent(onAction: (Action) -> Unit) {
    // The row has no end padding, so the button reaches the row's end edge. Its own contentPadding
    // supplies the spacing on that side.
    Row(modifier = Modifier
        .padding(
            start = AppThemeProvider.dimens.cardPadding,
            top = AppThemeProvider.dimens.cardVerticalPadding,
            bottom = AppThemeProvider.dimens.cardVerticalPadding)
        .wrapContentHeight(),
        verticalAlignment = Alignment.Top) {
        // With `weight(1f)`, the text column is measured after the button and takes the width that
        // remains.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.checkout_reservation_expired_title),
                style = AppThemeProvider.typography.title.copy(color = AppThemeProvider.colorScheme.textPrimary))
            SpacerBar(modifier = Modifier.height(AppThemeProvider.dimens.textSpacing))
            // The description is limited to two lines and ends with an ellipsis if longer.
            Text(
                text = stringResource(
                    id = R.string.checkout_reservation_expired_description),
                color = AppThemeProvider.colorScheme.textTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppThemeProvider.typography.body)
        }
        val contentPadding = PaddingValues(
            start = AppThemeProvider.dimens.cardPadding,
            top = AppThemeProvider.dimens.cardPadding,
            end = AppThemeProvider.dimens.cardPadding,
            bottom = AppThemeProvider.dimens.cardPadding)
        // The 1.dp minimum size lets the label plus contentPadding set the button's size.
        // `align(CenterVertically)` overrides the row's Top alignment for this child only.
        SecondaryActionButton(
            modifier = Modifier
                .wrapContentSize()
                .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                .align(Alignment.CenterVertically),
            onClick = remember(onAction) { { onAction(Action.REMOVE_RESERVATION) } },
            contentPadding = contentPadding,
            content = {
                SecondaryButtonLabel()
            })
    }
}
