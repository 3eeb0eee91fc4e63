/*
 * Reads the SDK's inbox messages on the IO dispatcher and turns each into an InboxMessage2, taking
 * its id, body, type and image link from the message's custom keys. Any exception thrown while
 * reading or mapping is caught and returned as a failed Result rather than thrown to the caller.
 */
package works.temper.inbox.data

import android.net.Uri

import app.inbox.model.InboxMessage2

import com.caltatro.works.entities.inbox.InboxMessageType

import java.time.OffsetDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SalesForceInboxRepository.fetchMessageFromSdk(): Result<List<InboxMessage2>> {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            marketingCloudSdk.inboxMessageManager.messages.map { message ->
                val messageId = message.customKeys()?.get("message_id") ?: ""
                val messageType = message.customKeys()?.get("message_type") ?: ""
                val messageBody = message.customKeys()?.get("message_body") ?: ""
                val imageUrl = message.customKeys()?.get("message_img_url") ?: ""
                // The custom message id is added to the message link as a message_id query
                // parameter, after any parameters the link already has.
                val actionUrl = Uri.parse(message.url())
                    .buildUpon()
                    .appendQueryParameter("message_id", messageId)
                    .build()
                // A type string that is empty or matches no rawValue becomes UNKNOWN instead of
                // failing the mapping.
                val type = InboxMessageType.entries.find { it.rawValue == messageType }
                    ?: InboxMessageType.UNKNOWN
                InboxMessage2(
                    id = message.id(),
                    subject = message.subject() ?: "",
                    body = messageBody,
                    type = type,
                    // Messages without a send date are shown as sent now
                    date = message.sendDateUtc()
                        ?.toInstant()
                        ?.atOffset(OffsetDateTime.now().offset)
                        ?: OffsetDateTime.now(),
                    imageUrl = imageUrl,
                    url = actionUrl.toString(),
                    isRead = message.read()
                )
            }
        }
    }
    return result
}
