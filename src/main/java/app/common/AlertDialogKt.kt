/*
 * Shows a dialog whose body is the continue-payment content built from dialogContent, and passes
 * dismissal and both button clicks on to the caller's lambdas.
 */
package app.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import app.continuepayment.ui.ContinuePaymentContent
import app.continuepayment.ui.ContinuePaymentDialogContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowAlertDialog(
    dialogContent: ContinuePaymentDialogContent?,
    onAlertDialogDismissed: () -> Unit,
    onAlertDialogPositiveButtonClicked: () -> Unit,
    onAlertDialogNegativeButtonClicked: () -> Unit
) {

    AlertDialog(
        onDismissRequest = onAlertDialogDismissed,
        content = {
            dialogContent?.let {
                // With a null dialogContent the dialog has no body but can still be dismissed.
                // ContinuePaymentContent receives the negative callback first and the positive one
                // second.
                ContinuePaymentContent(
                    {
                        onAlertDialogNegativeButtonClicked.invoke()
                    },
                    {
                        onAlertDialogPositiveButtonClicked.invoke()
                    },
                    it
                )
            }

        },
    )
}
