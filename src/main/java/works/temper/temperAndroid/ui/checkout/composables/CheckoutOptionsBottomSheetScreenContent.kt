/*
 * Shows the body of a bottom sheet: a centred title over three full-width buttons stacked top to
 * bottom, each wired straight to one of the caller's callbacks. It holds no state and does no
 * navigation itself, so the host of the sheet decides what each tap does and whether the sheet
 * closes. The preview shows it inside AppTheme with empty callbacks.
 */
package works.temper.temperAndroid.ui.checkout.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.localisation.R

/**
 * Each callback is passed as a button's onClick, so it runs on a tap of that button rather than
 * during composition.
 */
@Composable
fun CheckoutOptionsBottomSheetScreenContent(
    goToCheckoutClicked: () -> Unit,
    goToNoShowClicked: () -> Unit,
    goToShiftWasCancelledClicked: () -> Unit
) {
    // Alignment.Start is the default for the children, so only the title overrides it with
    // CenterHorizontally; the buttons fill the width anyway.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(AppTheme.dimens.fromEdgeOfWindow),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.no_show_dispute_checkout_options_title),
            style = AppTheme.typography.subtitle_Medium
        )
        // The wider gap3 sets the title apart from the buttons, while gap1 keeps the three buttons
        // close together as one group.
        Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))
        // This first choice is the only PrimaryButton, which sets it apart from the two
        // SecondaryButton choices below it.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.no_show_dispute_checkout_options_yes_button),
            onClick = goToCheckoutClicked
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.gap1))
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.no_show_dispute_checkout_options_no_button),
            onClick = goToNoShowClicked
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.gap1))
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.no_show_dispute_checkout_options_shift_was_cancelled_button),
            onClick = goToShiftWasCancelledClicked
        )
    }
}

@Preview
@Composable
private fun CheckoutOptionsBottomSheetScreenContentPreview() {
    AppTheme {
        CheckoutOptionsBottomSheetScreenContent(
            goToCheckoutClicked = {},
            goToNoShowClicked = {},
            goToShiftWasCancelledClicked = {}
        )
    }
}
