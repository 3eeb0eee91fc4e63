// Stand-in for the Marketing Cloud SDK's inbox (com.salesforce.marketingcloud.messages.inbox): the
// messages this device holds, with read and deleted marks; listeners hear of each change. The
// cloud can't be had: a refresh fetches the messages sent to the app's devices from the server
// that the system property cloud.server names (the backend stand-in plays it); the device keeps
// its marks. With no server named, a refresh brings nothing new.
package com.salesforce.marketingcloud.messages.inbox

import java.net.URL
import java.time.Instant
import java.util.Date
import java.util.concurrent.Executors
import org.json.JSONObject

class InboxMessage(
    val id: String,
    val subject: String?,
    val url: String,
    val sendDateUtc: Date?,
    val customKeys: Map<String, String>,
) {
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

    /** Fetches the device's messages in the background; new ones join the inbox, known ones keep their marks. */
    fun refreshInbox(listener: InboxRefreshListener) {
        val server = System.getProperty("cloud.server") ?: return listener.onRefreshComplete(true)
        executor.execute {
            val fetched = runCatching { fetch(server) }
            fetched.getOrNull()?.let { messages -> change { messages.filter { new -> all.none { it.id == new.id } }.let(all::addAll) } }
            listener.onRefreshComplete(fetched.isSuccess)
        }
    }

    private fun fetch(server: String): List<InboxMessage> {
        val body = URL("${server.trimEnd('/')}/device/v1/inbox/messages").openStream().use { it.readBytes().toString(Charsets.UTF_8) }
        val array = JSONObject(body).getJSONArray("messages")
        return (0 until array.length()).map { index ->
            val json = array.getJSONObject(index)
            val keys = json.optJSONObject("customKeys")
            InboxMessage(
                json.getString("id"),
                json.optString("subject").ifEmpty { null },
                json.optString("url"),
                json.optString("sendDateUtc").ifEmpty { null }?.let { Date.from(Instant.parse(it)) },
                keys?.keys()?.asSequence()?.associateWith { keys.getString(it) }.orEmpty(),
            )
        }
    }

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

    private companion object {
        val executor = Executors.newSingleThreadExecutor { Thread(it, "marketing-cloud").apply { isDaemon = true } }
    }
}
