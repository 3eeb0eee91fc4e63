package works.temper.inbox.data

/**
 * Refetches the SDK inbox after a change and emits the Result into messageFlow.
 */
internal suspend fun SalesForceInboxRepository.onInboxMessagesChanged() {
    fetchMessageFromSdk()
        .also { messageFlow.emit(it) }
}
