/*
 * Turns an index into an item: the argument is cast to Number, used to index list, and the element
 * is passed to itemContent, whose result is returned.
 */
package works.temper.inbox.ui.composables

import kotlin.jvm.functions.Function1

class InboxWithMessagesStateItemsDefault6(val itemContent: Function1<Any?, Any?>, val list: List<Any?>) :
    Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        val index = (p1 as Number).toInt()
        val item = list[index]
        return itemContent(item)
    }
}
