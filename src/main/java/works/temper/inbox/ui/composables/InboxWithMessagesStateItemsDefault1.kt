/*
 * Maps any SelectedModel to null, and keeps one shared instance in the companion object so callers
 * need not allocate their own.
 */
package works.temper.inbox.ui.composables

import kotlin.jvm.functions.Function1
import app.ui.state.SelectedModel

class InboxWithMessagesStateItemsDefault1 : Function1<SelectedModel, Any?> {
    override fun invoke(inboxMessageSelected: SelectedModel): Any? {
        return null
    }

    companion object {
        val instance = InboxWithMessagesStateItemsDefault1()
    }
}
