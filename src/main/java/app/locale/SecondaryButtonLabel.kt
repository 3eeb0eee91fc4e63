/*
 * Shows the expired-reservation button label using typography and colours from composition locals;
 * its RowScope receiver limits calls to row content, such as a button's.
 */
package app.locale

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.tokens.LocalAppColors
import app.tokens.LocalAppTypography

@Composable
internal fun RowScope.SecondaryButtonLabel() {
    Text(
        text = stringResource(R.string.checkout_reservation_expired_button),
        style = LocalAppTypography.current.title.copy(color = LocalAppColors.current.textPrimary))
}
