package works.temper.inbox.data

/**
 * Loads the SDK inbox and emits the Result, success or failure, into messageFlow.
 */
internal suspend fun SalesForceInboxRepository.initMessageFlow() {
    fetchMessageFromSdk()
        .also { messageFlow.emit(it) }
}
