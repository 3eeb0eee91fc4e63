/*
 * Supplies the per-index content of a lazy list of SelectedModel entries. For the entry at index,
 * it remembers a click callback and an action callback in the composer, then calls MessageRow with
 * the entry's value and isSelected flag. After that it calls c_2.i with the theme's dividerColor.
 */
package works.temper.inbox.ui.composables

import actions.MessageAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.c_2
import androidx.compose.runtime.Composer
import callbacks.ItemCallback
import app.http.MessageItem
import palette.AppColors
import app.ui.state.SelectedModel
import theme.ThemeLocals
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

class InboxWithMessagesStateItemsDefault4(
    val messages: ArrayList<SelectedModel>,
    val selectedMessage: Function2<Any?, Any?, Any?>,
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller left the scope bits under mask 6 at zero, the composer is asked
        // directly: 4 marks a changed scope and 2 an unchanged one.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index uses the bits under mask 0x30 the same way, with 32 for changed and 16 for
        // unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing changed for this row: let the composer reuse the previous output
        if ((dirty and 0x93) == 146 && composer.skipping) {
            // The masked value must be 146, meaning 2, 16 and 128 are set and 1 is clear. With
            // changed 0 and nothing changed, dirty is 18, so the row still recomposes.
            composer.skipToGroupEnd()
        } else {
            // Throws if index is outside messages.
            val item = messages[index]
            composer.startReplaceGroup(-2022424389)
            val modifier = b_2.a(scope)
            val message = item.value
            val isSelected = item.isSelected
            composer.startReplaceGroup(488957145)
            val selectedMessage = this.selectedMessage
            // The click callback is rebuilt only when selectedMessage or the item instance
            // changed, or when nothing is remembered yet. Otherwise the same ItemCallback object
            // is handed to MessageRow again.
            val clickChanged = composer.changed(selectedMessage) or composer.changedInstance(item)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = ItemCallback(selectedMessage, item, 10)
                composer.updateRememberedValue(onClick)
            }
            val onClickCallback = onClick as Function1<*, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(488959407)
            // Depends only on selectedMessage, so a different item alone keeps the remembered
            // MessageAction.
            val actionChanged = composer.changed(selectedMessage)
            var onAction = composer.rememberedValue()
            if (actionChanged || onAction === Composer.Empty) {
                onAction = MessageAction(1, selectedMessage)
                composer.updateRememberedValue(onAction)
            }
            val onActionCallback = onAction as Function2<*, *, *>
            composer.endReplaceGroup()
            MessageItem.MessageRow(
                modifier,
                message,
                isSelected,
                onClickCallback,
                onActionCallback,
                composer,
                64,
                0
            )
            c_2.i(
                null,
                1,
                (composer.consume(ThemeLocals.LocalAppColors) as AppColors).dividerColor(),
                composer,
                48,
                1
            )
            // Closes the group opened before the item is used; start and end calls must stay
            // paired.
            composer.endReplaceGroup()
        }
    }
}
