/*
 * Declares the nested data classes of an actions-and-reminders response. Each class except Meta is
 * bound by @Serializable(with) to a separate serializer object, and Meta uses its default
 * serializer.
 */
package app.legacy.models2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable(with = ActionsAndRemindersResponseModelSerializer::class)
data class ActionsAndRemindersResponseModel(
    val actions: ArrayList<ActionAndReminder>
) {
    @Serializable(with = ActionAndReminderSerializer::class)
    data class ActionAndReminder(
        val id: String,
        val title: String,
        val icon: String,
        val links: Links
    )

    /**
     * ActionsAndRemindersLinks also hard-codes "mark_as_read" in its descriptor, so a rename must
     * change both places.
     */
    @Serializable(with = ActionsAndRemindersLinks::class)
    data class Links(
        val target: String,
        @SerialName("mark_as_read")
        val markAsRead: MarkAsRead?
    )

    @Serializable(with = ActionsAndRemindersMarkAsRead::class)
    data class MarkAsRead(
        val href: String,
        val meta: Meta
    )

    @Serializable
    data class Meta(
        val method: String,
        val metaData: JsonObject
    )

}
