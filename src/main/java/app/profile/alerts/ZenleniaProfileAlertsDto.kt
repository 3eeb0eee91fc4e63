/*
 * Carries the pending_invites_count number nested under ProfileAlertsDto's flexpools field,
 * decoded through kotlinx.serialization.
 */
package app.profile.alerts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.caltatro.works.profile.data.entities.ZenleniaProfileAlertsDto")
class ZenleniaProfileAlertsDto(
    @SerialName("pending_invites_count")
    val pendingInvitesCount: Int,
) {
    companion object
}
