/*
 * Marks the given messages read in the SDK, then emits the refetched inbox with those messages
 * shown as read.
 */
package works.temper.inbox.data

import app.inbox.model.InboxMessage2

internal suspend fun SalesForceInboxRepository.readMessages(messageIds: List<String>) {
    messageIds.forEach { messageId -> marketingCloudSdk.inboxMessageManager.setMessageRead(messageId) }
    messageFlow.emit(
        fetchMessageFromSdk().map { messages ->
            messages.map { inboxMessage ->
                if (inboxMessage.id in messageIds) {
                    // Only requested ids are marked read here; for ids [a] with messages a and b,
                    // a comes back read and b unchanged.
                    InboxMessage2.markAsRead(inboxMessage)
                } else {
                    inboxMessage
                }
            }
        }
    )
}
