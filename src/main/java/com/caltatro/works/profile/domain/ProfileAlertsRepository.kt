package com.caltatro.works.profile.domain

import profileapi.ProfileApi
import profilemodel.ProfileAlerts

class ProfileAlertsRepository(
    private val api: ProfileApi,
) {
    suspend fun getProfileAlerts(): ProfileAlerts {
        val dto = api.getProfileAlerts()
        // Only the data and meta.count reach the domain model.
        return ProfileAlerts(dto.data, dto.meta.count)
    }
}
