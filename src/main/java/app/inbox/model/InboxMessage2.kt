/*
 * Holds one inbox message as an immutable value; all fields except id, type and isRead may be
 * null, and marking it read yields a new copy.
 */
package app.inbox.model

import com.caltatro.works.entities.inbox.InboxMessageType
import java.time.OffsetDateTime

data class InboxMessage2(
    val id: String,
    val title: String?,
    val text: String?,
    val type: InboxMessageType,
    val date: OffsetDateTime?,
    val imageUrl: String?,
    val webPageUrl: String?,
    val isRead: Boolean
) {

    companion object {

        /**
         * Returns a copy with isRead true and every other field equal; the passed message is left
         * unchanged.
         */
        fun markAsRead(message: InboxMessage2): InboxMessage2 {
            return message.copy(isRead = true)
        }
    }

    override fun toString(): String {
        // Prints all eight fields in declaration order under the label InboxMessage.
        return "InboxMessage(" +
                "id=$id, " +
                "title=$title, " +
                "text=$text, " +
                "type=$type, " +
                "date=$date, " +
                "imageUrl=$imageUrl, " +
                "webPageUrl=$webPageUrl, " +
                "isRead=$isRead" +
            ")"
    }
}
