/*
 * Holds the state of one shift application submission: its request id, the shift, and optional
 * reason_blocked, processed_at and match values. Each null optional adds 0 to the hash, and
 * equality compares all five properties.
 */
package app.graphql

import java.time.OffsetDateTime

data class ShiftApplicationSubmission(
    val requestId: String,
    val shift: Shift,
    val reasonBlocked: String?,
    val processedAt: OffsetDateTime?,
    val match: Match?,
) {
    override fun hashCode(): Int {
        var result = requestId.hashCode()
        result = 31 * result + shift.hashCode()
        result = 31 * result + (reasonBlocked?.hashCode() ?: 0)
        result = 31 * result + (processedAt?.hashCode() ?: 0)
        // Only the match's id enters the hash, which stays consistent with equals because Match
        // equality and hash depend on id alone; a null match or null id contributes 0.
        result = 31 * result + (match?.id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ShiftApplicationSubmission)
            return false
        if (requestId != other.requestId)
            return false
        if (shift != other.shift)
            return false
        if (reasonBlocked != other.reasonBlocked)
            return false
        if (processedAt != other.processedAt)
            return false
        if (match != other.match)
            return false
        return true
    }

    override fun toString(): String {
        return "ShiftApplicationSubmission(request_id=$requestId, shift=$shift, reason_blocked=$reasonBlocked, processed_at=$processedAt, match=$match)"
    }
}
