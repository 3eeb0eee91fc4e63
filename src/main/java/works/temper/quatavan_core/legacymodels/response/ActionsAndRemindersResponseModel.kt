/*
 * Gson reads the data array into ActionAndReminder items. Each item's links hold a target and an
 * optional mark_as_read block with an href, a method and a body.
 */
package works.temper.quatavan_core.legacymodels.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ActionsAndRemindersResponseModel(
    @SerializedName("data")
    val actions: ArrayList<ActionAndReminder>
) {
    data class ActionAndReminder(
        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("icon")
        val icon: String,

        @SerializedName("links")
        val links: Links
    )

    data class Links(
        @SerializedName("target")
        val target: String,

        @SerializedName("mark_as_read")
        val markAsRead: MarkAsRead?
    )

    /**
     * This is null for an item when the JSON omits mark_as_read.
     */
    data class MarkAsRead(
        @SerializedName("href")
        val href: String,

        @SerializedName("meta")
        val meta: Meta
    )

    /**
     * metaData stays a raw JsonObject, so a payload of any shape passes through unparsed.
     */
    data class Meta(
        @SerializedName("method")
        val method: String,

        @SerializedName("data")
        val metaData: JsonObject
    )
}
