/*
 * Holds the profile alert payload: a has_alerts flag plus a nested object decoded with
 * kotlinx.serialization.
 */
package app.profile.alerts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.caltatro.works.profile.data.entities.ProfileAlertsDto")
class ProfileAlertsDto(
    @SerialName("has_alerts")
    val hasAlerts: Boolean,
    val flexpools: ZenleniaProfileAlertsDto,
) {
    companion object
}
