/*
 * Holds two composable lambdas as object properties, so every access returns the same instance.
 * One draws the localized cancel text in a row-scoped slot. The other renders
 * ContinueWithPaymentAlertDialog with fixed sample text.
 */
package works.temper.noshow.ui.report.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import works.temper.designsystem.common.TextResource
import works.temper.localisation.R

// Shared composable lambdas: the cancel button label and the dialog preview.
object ComposableSingletonsContinueWithPaymentAlertDialogKt {
  internal val lambda_1: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.common_cancel_action)) }
  internal val lambda_2: @Composable () -> Unit = @Composable {
      // All three callbacks are empty, so dismissing the dialog or tapping either button does
      // nothing.
      ContinueWithPaymentAlertDialog(
        continuePaymentDialogContent = ContinuePaymentDialogContent(TextResource.Text("Pay $100")),
        onAlertDialogDismissed = {},
        onAlertDialogPositiveButtonClicked = {},
        onAlertDialogNegativeButtonClicked = {},
      )
  }
}
