/*
 * Gson reads the response's data array into ActionAndReminder items, each with a title, an icon
 * and links. Links holds a target and an optional mark-as-read request, described by its href,
 * HTTP method and JSON body.
 */
package works.temper.quatavan.core.legacymodels.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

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

    data class MarkAsRead(
        @SerializedName("href")
        val href: String,
        @SerializedName("meta")
        val meta: Meta
    )

    /**
     * metaData stays a raw JsonObject, so its keys are not typed or checked here.
     */
    data class Meta(
        @SerializedName("method")
        val method: String,
        @SerializedName("data")
        val metaData: JsonObject
    )
}
