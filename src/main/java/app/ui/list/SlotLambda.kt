/*
 * Holds fixed composable slot lambdas for a screen's top app bar, snackbar host, and lazy-list
 * header and footer. Each slot is a val, so one lambda instance is created with the object and
 * reused by every caller. The header is a single themed line of text, and the footer stacks a zero
 * item count above a notice about locally saved lists.
 */
package app.ui.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.action.ActionCallback
import app.http.LabeledValue
import app.http.SavedSearchHeader
import app.snackbar.SnackbarMessage
import app.textfield.SlotRenderer
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography

object SlotLambda {

    // Actions slot of the large top app bar; intentionally empty.
    val largeTopAppBarSlot: @Composable RowScope.() -> Unit = {}

    // Renders only snackbars whose content is a SnackbarMessage.
    val dataItemSlot: @Composable (ActionCallback) -> Unit = { data ->
        (data.content as? SnackbarMessage)?.let { SlotRenderer.render(it) }
    }

    /**
     * Padding, typography and colour come from composition locals, so they follow whichever theme
     * provides them where the slot is composed.
     */
    val headerSlot: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.list_created_by),
            modifier = Modifier.padding(bottom = LocalAppDimens.current.spacing16),
            style = LocalAppTypography.current.body1Regular,
            color = LocalAppColors.current.textColor,
        )
    }

    val footerSlot: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier,
        ) {
            // The count is always the literal "0"; no list is passed in, unlike the ItemCountSlot
            // builders.
            LabeledValue(
                modifier = Modifier.padding(horizontal = LocalAppDimens.current.iconSize16),
                label = stringResource(R.string.list_items_count),
                value = "0",
            )
            SavedSearchHeader(
                icon = painterResource(R.drawable.ic_cloud_off_24dp),
                title = stringResource(R.string.saved_lists_local),
                message = stringResource(R.string.saved_lists_local_details),
            )
        }
    }
}
