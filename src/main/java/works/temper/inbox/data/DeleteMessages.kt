/*
 * Deletes each given message in the SDK, then emits the refetched inbox.
 */
package works.temper.inbox.data

internal suspend fun SalesForceInboxRepository.deleteMessages(
    messageIds: List<String>
) {
    messageIds.forEach { messageId -> marketingCloudSdk.inboxMessageManager.deleteMessage(messageId) }
    // Fetched messages are filtered by id again, so the given ids never appear in the emitted
    // list; a failed fetch is emitted unchanged.
    messageFlow.emit(
        fetchMessageFromSdk().map { messages ->
            messages.filter { inboxMessage -> inboxMessage.id !in messageIds }
        }
    )
}
