/*
 * Wraps the Marketing Cloud SDK inbox manager as an InboxRepository and republishes its message
 * list through a shared flow. init must run first, because it sets the lateinit SDK field,
 * registers this object as the inbox listener and emits the current messages. Before init, any
 * other call fails on the uninitialized field. Mark and delete calls launch on a private scope and
 * return without waiting for the SDK. A fetch suspends until the SDK's refresh callback fires,
 * with a 30-second limit.
 */
package works.temper.inbox.data

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import logging.AppLogger
import repository.InboxRepository
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.UserScenario

class SalesForceInboxRepository constructor(
    ioDispatcher: CoroutineDispatcher,
    private val temperLogger: AppLogger,
) : InboxRepository, InboxMessageManager.InboxResponseListener {

    /**
     * With SupervisorJob, a failed launch does not cancel the scope, so later launches still run.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())
    internal lateinit var marketingCloudSdk: MarketingCloudSdk
    /**
     * replay = 1 gives each new collector the latest emitted list at once.
     */
    val messageFlow = MutableSharedFlow<List<InboxMessage>>(replay = 1)

    override suspend fun deleteAllMessages() {
        // The caller resumes as soon as the job is launched, before the SDK has finished.
        scope.launch {
            marketingCloudSdk.inboxMessageManager.markAllMessagesDeleted()
        }
    }

    override suspend fun deleteMessages(messageIds: List<String>) {
        scope.launch {
            messageIds.forEach { marketingCloudSdk.inboxMessageManager.deleteMessage(it) }
        }
    }

    override suspend fun fetchMessageFromSdk(): Result<List<InboxMessage>> {
        return try {
            // If the refresh callback has not fired within FETCH_TIMEOUT, this throws
            // TimeoutCancellationException, which the catch below turns into a failed Result.
            // Other exceptions propagate.
            val result = withTimeout(FETCH_TIMEOUT) {
                // Refreshes the inbox and waits until the SDK reports completion.
                suspendCancellableCoroutine<List<InboxMessage>> { continuation ->
                    marketingCloudSdk.inboxMessageManager.refreshInbox {
                        continuation.resume(marketingCloudSdk.inboxMessageManager.messages)
                    }
                }
            }
            Result.success(result)
        } catch (exception: TimeoutCancellationException) {
            temperLogger.logError(
                exception,
                UserScenario.INBOX,
                ErrorArea.THIRD_PARTY_LIBRARY,
            )
            Result.failure(exception)
        }
    }

    override fun init(marketingCloudSdk: MarketingCloudSdk) {
        this.marketingCloudSdk = marketingCloudSdk
        marketingCloudSdk.inboxMessageManager.registerInboxResponseListener(this)
        scope.launch {
            messageFlow.emit(marketingCloudSdk.inboxMessageManager.messages)
        }
    }

    override suspend fun readAllMessages() {
        scope.launch {
            marketingCloudSdk.inboxMessageManager.markAllMessagesRead()
        }
    }

    override suspend fun readMessages(messageIds: List<String>) {
        scope.launch {
            messageIds.forEach { marketingCloudSdk.inboxMessageManager.setMessageRead(it) }
        }
    }

    override suspend fun reloadMessages() {
        // The fetched list is discarded. Collectors only see lists emitted by init and
        // onInboxMessagesChanged.
        fetchMessageFromSdk()
    }

    /**
     * This emits the manager's current list, not the messages argument.
     */
    override fun onInboxMessagesChanged(messages: List<InboxMessage>) {
        scope.launch {
            messageFlow.emit(marketingCloudSdk.inboxMessageManager.messages)
        }
    }

    companion object {
        private val FETCH_TIMEOUT = 30.seconds
    }
}
