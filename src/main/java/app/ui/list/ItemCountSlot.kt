/*
 * Builds lazy-list header and footer slots that show a list's entry count as a LabeledValue, with
 * the list size as the value text, so three items show "3".
 */
package app.ui.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.http.LabeledValue
import app.theme.LocalAppDimens

object ItemCountSlot {

    fun header(items: List<Any?>): @Composable LazyItemScope.() -> Unit = {
        LabeledValue(label = stringResource(R.string.list_items_count), value = items.size.toString())
    }

    /**
     * Differs from header only by a top padding from the theme dimens and a different label
     * resource.
     */
    fun footer(items: List<Any?>): @Composable LazyItemScope.() -> Unit = {
        LabeledValue(
            modifier = Modifier.padding(top = LocalAppDimens.current.stroke16),
            label = stringResource(R.string.message_items_count),
            value = items.size.toString(),
        )
    }
}
