/*
 * Supplies the per-index content of a lazy list of InboxMessage entries. It remembers an
 * ItemCallback built from keyFunction and the message, together with ScaleFactorFunction.INSTANCE,
 * and hands both to a0_2.b to get a state. It then calls a0_2.a with that state, a modifier from
 * the scope, three fixed flags and a remembered lambda wrapping the message and typeFunction.
 */
package works.temper.inbox.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.a0_2
import androidx.compose.runtime.Composer
import callbacks.ItemCallback
import app.ui.content.ScreenContentLambda
import lambdas.ComposableLambdas
import account.screen.ComposeLambdaCache
import account.screen.ScaleFactorFunction
import app.inbox.model.InboxMessage2 as InboxMessage
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class InboxWithMessagesStateItemsDefault8(
    val messages: List<InboxMessage>,
    val keyFunction: Function1<Any?, Any?>,
    val typeFunction: Function1<Any?, Any?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Scope bits under mask 6 use 4 for changed and 2 for unchanged; index bits under 0x30 use
        // 32 for changed and 16 for unchanged. Each is asked only when the caller left it at zero.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing changed for this row: let the composer reuse the previous output
        if ((dirty and 0x93) == 146 && composer.skipping) {
            // Reached only when the masked dirty value is 146 and the composer allows skipping.
            composer.skipToGroupEnd()
        } else {
            val message = messages[index]
            composer.startReplaceGroup(-2021714923)
            composer.startReplaceGroup(488974642)
            val keyFunction = this.keyFunction
            // The key callback is rebuilt when keyFunction or the message instance changed, so a
            // different message at the same index gets a new callback.
            val keyChanged = composer.changed(keyFunction) or composer.changedInstance(message)
            var key = composer.rememberedValue()
            if (keyChanged || key === Composer.Empty) {
                key = ItemCallback(keyFunction, message, 11)
                composer.updateRememberedValue(key)
            }
            val keyCallback = key as Function1<*, *>
            composer.endReplaceGroup()
            composer.startReplaceGroup(488986391)
            var type = composer.rememberedValue()
            // Only the Empty check guards this slot, so ScaleFactorFunction.INSTANCE is stored
            // once and reused on every later recomposition.
            if (type === Composer.Empty) {
                type = ScaleFactorFunction.INSTANCE
                composer.updateRememberedValue(type)
            }
            val typeCallback = type as Function1<*, *>
            composer.endReplaceGroup()
            val state = a0_2.b(keyCallback, typeCallback, composer)
            val dynamic = b_2.a(scope)
            val content = ComposeLambdaCache.lambda
            a0_2.a(
                state,
                dynamic,
                false,
                true,
                false,
                ComposableLambdas.rememberLambda(
                    1832068009,
                    composer,
                    ScreenContentLambda(message, typeFunction, 11)
                ),
                composer,
                1600560
            )
            // Closes the group opened before the message is used; it must match that start call.
            composer.endReplaceGroup()
        }
    }
}
