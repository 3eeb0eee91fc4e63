/*
 * Shows a modal Material 3 dialog asking whether to continue with payment. A rounded Surface holds
 * a title, a description and two buttons aligned to the end. The dialog keeps no state: dismissing
 * it or pressing either button only calls the lambda passed in, so the caller decides when to stop
 * showing it. Only the positive button's label changes per call; the other texts come from fixed
 * string resources.
 */
package works.temper.noshow.ui.report.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.localisation.R

/**
 * The opt-in is required because this content-slot overload of AlertDialog is marked experimental
 * in material3.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ContinueWithPaymentAlertDialog(
    continuePaymentDialogContent: ContinuePaymentDialogContent,
    onAlertDialogDismissed: () -> Unit,
    onAlertDialogPositiveButtonClicked: () -> Unit,
    onAlertDialogNegativeButtonClicked: () -> Unit,
) {
    // With the content-lambda overload no default title or button slots are drawn, so everything
    // visible comes from the Surface below. A back press or an outside tap calls
    // onAlertDialogDismissed.
    AlertDialog(
        onDismissRequest = onAlertDialogDismissed,
    ) {
        Surface(
            modifier = Modifier.wrapContentWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(28.dp),
        ) {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.gap3),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    stringResource(R.string.no_show_continue_with_payment_dialog_title),
                    style = AppTheme.typography.title2,
                )
                Spacer(Modifier.height(AppTheme.dimens.gap2))
                Text(
                    stringResource(R.string.no_show_continue_with_payment_dialog_description),
                    color = AppTheme.colors.tmprGrey800,
                    style = AppTheme.typography.body2_Regular,
                )
                Spacer(Modifier.height(AppTheme.dimens.gap3))
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The negative button is declared first, so it appears to the left of the
                    // positive one.
                    SecondaryButton(
                        onClick = onAlertDialogNegativeButtonClicked,
                    ) {
                        Text(stringResource(R.string.no_show_continue_with_payment_dialog_negative_button_title))
                    }
                    SecondaryButton(
                        onClick = onAlertDialogPositiveButtonClicked,
                    ) {
                        // getValue needs a Context, which is read from LocalContext while
                        // composing.
                        Text(continuePaymentDialogContent.positiveButtonText.getValue(LocalContext.current))
                    }
                }
            }
        }
    }
}

@Preview(locale = "en", showBackground = true)
@Composable
private fun ContinueWithPaymentAlertDialogPreview() {
    AppTheme {
        ContinueWithPaymentAlertDialog(
            continuePaymentDialogContent = ContinuePaymentDialogContent(TextResource.Text("Pay")),
            onAlertDialogDismissed = {},
            onAlertDialogPositiveButtonClicked = {},
            onAlertDialogNegativeButtonClicked = {},
        )
    }
}
