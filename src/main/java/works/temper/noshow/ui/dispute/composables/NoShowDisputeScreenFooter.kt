/*
 * Draws the bottom section of the no-show dispute screen: a thin divider, a consent checkbox and a
 * full-width dispute button, stacked in a white column. It holds no state of its own. The caller
 * supplies the button state and the consent value, and receives checkbox changes and button clicks
 * through the two callbacks. The checkbox therefore only changes when the caller passes the new
 * value back in.
 */
package works.temper.noshow.ui.dispute.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.checkBox.TemperCheckbox
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.localisation.R
import works.temper.noshow.ui.dispute.models.NoShowDisputeUiState

@Composable
internal fun NoShowDisputeScreenFooter(
    disputeButtonState: NoShowDisputeUiState.DisputeButtonState,
    isConsentGiven: Boolean?,
    buttonClickListener: () -> Unit,
    consentCheckedChangedListener: (Boolean) -> Unit,
) {
    // spacedBy puts a gap2 space between each pair of the three children, so the divider, checkbox
    // and button are evenly separated.
    Column(
        modifier = Modifier.background(AppTheme.colors.white),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap2),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.tmprGrey200,
        )
        // isConsentGiven is handed to the checkbox as is, null included. The lambda forwards every
        // new checked value to the caller unchanged.
        TemperCheckbox(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.gap2),
            disclaimer = stringResource(id = R.string.file_upload_consent),
            checked = isConsentGiven,
            checkedChangeListener = { consentCheckedChangedListener(it) },
        )
        // Only ENABLED makes the button enabled and only LOADING turns on its loading display, so
        // during LOADING the button is also not enabled. DISABLED gives a plain inactive button.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            onClick = buttonClickListener,
            enabled = disputeButtonState == NoShowDisputeUiState.DisputeButtonState.ENABLED,
            isLoading = disputeButtonState == NoShowDisputeUiState.DisputeButtonState.LOADING,
        ) {
            // The heading semantics make screen readers announce the button label as a heading.
            Text(
                text = stringResource(id = R.string.dispute),
                style = AppTheme.typography.textHeavy.copy(
                    fontSize = 16.sp,
                    lineHeight = 19.2.sp
                ),
                modifier = Modifier.semantics { heading() },
            )
        }
    }
}

/**
 * Each preview uses unchecked consent and no-op callbacks, varying only the button state.
 */
@Preview
@Composable
private fun FooterWithButtonsEnabledStatePreview() {
    NoShowDisputeScreenFooter(
        disputeButtonState = NoShowDisputeUiState.DisputeButtonState.ENABLED,
        isConsentGiven = false,
        buttonClickListener = {},
        consentCheckedChangedListener = {},
    )
}

@Preview
@Composable
private fun FooterWithButtonsDisabledStatePreview() {
    NoShowDisputeScreenFooter(
        disputeButtonState = NoShowDisputeUiState.DisputeButtonState.DISABLED,
        isConsentGiven = false,
        buttonClickListener = {},
        consentCheckedChangedListener = {},
    )
}

@Preview
@Composable
private fun FooterWithButtonsLoadingStatePreview() {
    NoShowDisputeScreenFooter(
        disputeButtonState = NoShowDisputeUiState.DisputeButtonState.LOADING,
        isConsentGiven = false,
        buttonClickListener = {},
        consentCheckedChangedListener = {},
    )
}
