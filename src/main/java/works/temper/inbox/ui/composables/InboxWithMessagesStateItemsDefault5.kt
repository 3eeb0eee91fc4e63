/*
 * Maps any InboxMessage to null, and keeps one shared instance in the companion object so callers
 * need not allocate their own.
 */
package works.temper.inbox.ui.composables

import kotlin.jvm.functions.Function1
import app.inbox.model.InboxMessage2 as InboxMessage

class InboxWithMessagesStateItemsDefault5 : Function1<InboxMessage, Any?> {
    override fun invoke(message: InboxMessage): Any? {
        return null
    }

    companion object {
        val instance = InboxWithMessagesStateItemsDefault5()
    }
}
