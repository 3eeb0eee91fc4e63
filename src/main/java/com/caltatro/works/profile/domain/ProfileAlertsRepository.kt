package com.caltatro.works.profile.domain

import profileapi.ProfileApi
import profilemodel.ProfileAlerts

class ProfileAlertsRepository(
    private val api: ProfileApi,
) {
    suspend fun getProfileAlerts(): ProfileAlerts {
        val dto = api.getProfileAlerts()
        // Only the alert flag and the flexpools' pending invitations reach the domain model.
        return ProfileAlerts(dto.hasAlerts, dto.flexpools.pendingInvitesCount)
    }
}
