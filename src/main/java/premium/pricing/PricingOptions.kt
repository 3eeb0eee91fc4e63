/*
 * Renders the price options as a themed vertical list. Each row shows a fixed-size mark image
 * beside the option's label, which the price builds from the current context.
 */
package premium.pricing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.theme.AppTheme

/** The price options of [model], one row each: the option's mark and its label. */
@Composable
fun PricingOptions(model: CertificatesOverviewUiState) {
    // Price.getLabel takes a context, so the context is read once here from the composition and
    // shared by all rows.
    val context = LocalContext.current
    AppTheme {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            model.priceOptions.forEach { option ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The mark has no content description, so accessibility services skip it. An
                    // empty option list draws an empty column.
                    Image(painterResource(option.checkMarkResId), null, Modifier.size(20.dp))
                    Text(option.price.getLabel(context), Modifier.padding(start = 12.dp), style = AppTheme.typography.body1Regular)
                }
            }
        }
    }
}
