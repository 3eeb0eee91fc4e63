/*
 * Lays out a dispute area on the primary background: a divider, a consent checkbox and a
 * full-width submit button, with even spacing between them. The caller owns all state here and
 * gets user actions back through the two listeners.
 */
package app.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState.DisputeButtonState
import app.theme.AppThemeProvider
import app.theme.AppThemeProvider.dimens

@Composable
fun DisputeSection(
    disputeButtonState: DisputeButtonState,
    consentNeeded: Boolean?,
    buttonClickListener: () -> Unit,
    consentCheckedChangedListener: (Boolean) -> Unit,
) = Column(
    modifier = Modifier.background(AppThemeProvider.colors.backgroundPrimary),
    verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
) {

    HorizontalDivider(thickness = 1.dp, color = AppThemeProvider.colors.divider)

    // consentNeeded is passed through unchanged, null included, and each change of the checkbox is
    // forwarded to consentCheckedChangedListener.
    ConsentCheckbox(
        Modifier.padding(horizontal = dimens.spacingMedium),
        stringResource(R.string.dispute_consent_text),
        consentNeeded,
    ) { consentCheckedChangedListener(it) }

    // The button is enabled only in ENABLED and shows loading only in LOADING; any other state
    // leaves it disabled and not loading.
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        onClick = buttonClickListener,
        enabled = disputeButtonState == DisputeButtonState.ENABLED,
        loading = disputeButtonState == DisputeButtonState.LOADING,
        content = { Text(text = stringResource(R.string.noshow_dispute_submit_button)) },
    )
}
