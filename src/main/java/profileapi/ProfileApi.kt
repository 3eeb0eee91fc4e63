package profileapi

import app.profile.alerts.ProfileAlertsDto

/** The worker's profile alerts (Ktorfit; `_ProfileApiImpl`). */
interface ProfileApi {
    suspend fun getProfileAlerts(): ProfileAlertsDto
}
