/*
 * Marks every message read in the SDK, then emits the refetched inbox.
 */
package works.temper.inbox.data

import app.inbox.model.InboxMessage2

internal suspend fun SalesForceInboxRepository.readAllMessages() {
    marketingCloudSdk.inboxMessageManager.markAllMessagesRead()
    // Each fetched message is also marked read here, so every message in the emitted list shows as
    // read.
    messageFlow.emit(
        fetchMessageFromSdk().map { messages ->
            messages.map { inboxMessage -> InboxMessage2.markAsRead(inboxMessage) }
        }
    )
}
