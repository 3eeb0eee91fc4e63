/*
 * Marks every SDK inbox message deleted, then emits an empty list.
 */
package works.temper.inbox.data

internal suspend fun SalesForceInboxRepository.deleteAllMessages() {
    marketingCloudSdk.inboxMessageManager.markAllMessagesDeleted()
    messageFlow.emit(emptyList())
}
