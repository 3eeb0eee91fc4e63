package repository

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

/** The marketing-cloud inbox: its messages and the read and delete marks the user sets. */
interface InboxRepository {
    suspend fun deleteAllMessages()

    suspend fun deleteMessages(messageIds: List<String>)

    suspend fun fetchMessageFromSdk(): Result<List<InboxMessage>>

    fun init(marketingCloudSdk: MarketingCloudSdk)

    suspend fun readAllMessages()

    suspend fun readMessages(messageIds: List<String>)

    suspend fun reloadMessages()
}
