/*
 * Looks up the InboxMessage at the given index, passes it to keyFunction and returns null either
 * way, so the result of keyFunction is dropped.
 */
package works.temper.inbox.ui.composables

import kotlin.jvm.functions.Function1
import app.inbox.model.InboxMessage2 as InboxMessage

class InboxWithMessagesStateItemsDefault7(val keyFunction: InboxWithMessagesStateItemsDefault5, val items: List<InboxMessage>) :
    Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index]
        keyFunction.invoke(item)
        return null
    }
}
