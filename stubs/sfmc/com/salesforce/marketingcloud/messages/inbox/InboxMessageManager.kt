// Stand-in for the Marketing Cloud SDK's inbox (com.salesforce.marketingcloud.messages.inbox): the
// messages this device holds, with read and deleted marks; listeners hear of each change. With no
// server, a refresh brings nothing new and completes at once.
package com.salesforce.marketingcloud.messages.inbox

class InboxMessage(val id: String, val subject: String?) {
    var read: Boolean = false
        internal set
    var deleted: Boolean = false
        internal set
}

class InboxMessageManager internal constructor() {
    private val all = mutableListOf<InboxMessage>()
    private val listeners = mutableListOf<InboxResponseListener>()

    /** The messages not deleted. */
    val messages: List<InboxMessage>
        get() = synchronized(all) { all.filterNot { it.deleted } }

    fun refreshInbox(listener: InboxRefreshListener) = listener.onRefreshComplete(true)

    fun setMessageRead(id: String) = change { all.filter { it.id == id }.forEach { it.read = true } }

    fun markAllMessagesRead() = change { all.forEach { it.read = true } }

    fun deleteMessage(id: String) = change { all.filter { it.id == id }.forEach { it.deleted = true } }

    fun markAllMessagesDeleted() = change { all.forEach { it.deleted = true } }

    fun registerInboxResponseListener(listener: InboxResponseListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    private fun change(block: () -> Unit) {
        synchronized(all) { block() }
        val current = messages
        synchronized(listeners) { listeners.toList() }.forEach { it.onInboxMessagesChanged(current) }
    }

    fun interface InboxResponseListener {
        fun onInboxMessagesChanged(messages: List<InboxMessage>)
    }

    fun interface InboxRefreshListener {
        fun onRefreshComplete(success: Boolean)
    }
}
