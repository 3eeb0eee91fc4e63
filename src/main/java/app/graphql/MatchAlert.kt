/*
 * Holds one alert from getMatchAlerts: shift and match ids, display text and image, an optional
 * action link, an optional category, the client name, and start and end times. equals and hashCode
 * cover all ten properties, both in an order that puts startDateTime after title and endDateTime
 * after actionTitle instead of following the declarations.
 */
package app.graphql

import java.time.OffsetDateTime

data class MatchAlert(
    val shiftId: String,
    val matchId: String,
    val backgroundImage: String,
    val title: String,
    val actionUrl: String?,
    val actionTitle: String,
    val category: String?,
    val clientName: String,
    val startDateTime: OffsetDateTime,
    val endDateTime: OffsetDateTime,
) {
    override fun hashCode(): Int {
        var result = shiftId.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + backgroundImage.hashCode()
        result = 31 * result + title.hashCode()
        // Term order decides the hash value, so moving a line here changes hashes but not
        // equality. OffsetDateTime equality compares local time and offset, so 10:00+01:00 and
        // 09:00Z are the same instant yet give unequal alerts.
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        result = 31 * result + actionTitle.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + clientName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is MatchAlert)
            return false
        if (shiftId != other.shiftId)
            return false
        if (matchId != other.matchId)
            return false
        if (backgroundImage != other.backgroundImage)
            return false
        if (title != other.title)
            return false
        if (startDateTime != other.startDateTime)
            return false
        if (actionUrl != other.actionUrl)
            return false
        if (actionTitle != other.actionTitle)
            return false
        if (endDateTime != other.endDateTime)
            return false
        if (category != other.category)
            return false
        if (clientName != other.clientName)
            return false
        return true
    }

    override fun toString(): String {
        // Labels are snake_case, such as shift_id and start_date_time, and follow the same order
        // as equals.
        return "MatchAlert(shift_id=$shiftId, match_id=$matchId, background_image=$backgroundImage, title=$title, start_date_time=$startDateTime, action_url=$actionUrl, action_title=$actionTitle, end_date_time=$endDateTime, category=$category, client_name=$clientName)"
    }
}
