/*
 * Draws a full-width rounded card that holds a title, a body text in the secondary text colour and
 * a right-aligned row of two secondary buttons. Every text but one comes from fixed string
 * resources. The caller supplies both click handlers and the dialog content, and the content's
 * provider gives the second button its label. The composable keeps no state of its own.
 */
package app.continuepayment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.button.SecondaryButton
import app.theme.LocalColors
import app.theme.LocalSpacing
import app.theme.LocalTypography

@Composable
fun ContinuePaymentContent(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    content: ContinuePaymentDialogContent,
) {
    // When RoundedCornerShape gets an Int it reads it as a percentage, so each corner rounds to 28
    // percent of the shorter side.
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(28),
    ) {
        Column(modifier = Modifier.padding(LocalSpacing.current.large)) {
            Text(
                text = stringResource(2132018757),
                style = LocalTypography.current.titleMedium,
            )
            Spacer(Modifier.height(LocalSpacing.current.small))
            Text(
                text = stringResource(2132018756),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.bodyMedium,
            )
            Spacer(Modifier.height(LocalSpacing.current.large))
            // Alignment.End is available here because the Row sits in a ColumnScope, and it pushes
            // both buttons to the trailing edge.
            Row(modifier = Modifier.align(Alignment.End)) {
                SecondaryButton(onClick = onConfirm) {
                    Text(stringResource(2132017442))
                }
                // The second button runs onDismiss and gets its label from
                // content.positiveButtonText each time it is composed.
                SecondaryButton(onClick = onDismiss) {
                    Text(content.positiveButtonText.asString())
                }
            }
        }
    }
}
