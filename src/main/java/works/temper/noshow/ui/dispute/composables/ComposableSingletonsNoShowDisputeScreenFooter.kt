/*
 * Holds a composable lambda with a RowScope receiver that shows the localised next-action text.
 */
package works.temper.noshow.ui.dispute.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import works.temper.localisation.R

/**
 * The RowScope receiver means the lambda can only be placed inside a row-shaped slot, such as
 * button content.
 */
object `ComposableSingletons$NoShowDisputeScreenFooterKt` {

    // Label of the footer's primary button.
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.common_next_action))
    }
}
