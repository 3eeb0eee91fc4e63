/*
 * Draws the payments FAQ as one column: a title row with a close button, the body text, then a
 * filled and an outlined button stacked at full width. Each button only calls the lambda it was
 * given, so navigation stays with the caller and the composable keeps no state of its own.
 */
package app.http

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.shiftdetail.R

/** The checkout's payments FAQ sheet. */
object PaymentsFaqComposables {

    /** How a checked-out shift is paid, with the FAQ page ([onFaqClick]) and the expired invoice's email template ([onTemplateClick]); [onBack] closes it. */
    @JvmStatic
    @Composable
    fun PaymentsFaqScreen(modifier: Modifier?, onBack: () -> Unit, onFaqClick: () -> Unit, onTemplateClick: () -> Unit) {
        // A null modifier falls back to the empty Modifier, so callers passing null still get the
        // full-width layout; 16dp padding surrounds the content and 12dp separates each child.
        Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all leftover width in the row, which pushes the close
                // button to the end.
                Text(stringResource(R.string.checkout_payments_faq_title), Modifier.weight(1f), style = AppTheme.typography.title2)
                TextButton(onClick = onBack) { Text(stringResource(R.string.checkout_payments_faq_close)) }
            }
            // All texts come from string resources, so they follow the device locale.
            Text(stringResource(R.string.checkout_payments_faq_body), style = AppTheme.typography.body1Regular)
            // Both buttons fill the width, so they line up one above the other.
            Button(onClick = onFaqClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.checkout_payments_faq_open)) }
            OutlinedButton(onClick = onTemplateClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.checkout_payments_faq_template)) }
        }
    }
}
