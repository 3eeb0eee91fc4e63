package filtermodels

import clientmodels.Client
import java.time.LocalTime

/**
 * The filters applied to the feed, as a saved search stores them. The applicant, client-relation
 * and openings filters each hold one of the server's flag names ("no_applicants",
 * "worked_with_client_before", "has_substituted_openings", ...) or null.
 */
data class AppliedFilters(
    val startTime: LocalTime? = null,
    val employerFilterIds: List<String> = emptyList(),
    val client: Client? = null,
    val distance: Distance = Distance(),
    val minimumRate: Float? = null,
    val newEmployersFilter: String? = null,
    val applicantsFilter: String? = null,
    val clientRelationFilter: String? = null,
    val openingsFilter: String? = null,
    val minSalaryFilter: String? = null,
    val settings: Settings = Settings(),
    val endTime: String? = null,
    val selectedCity: String? = null,
    val selectedClientId: String? = null,
) {
    /** The filter screen's location row (the searched place) and the pay type chosen there. */
    data class Settings(
        val title: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val experienceLevel: String? = null,
        val selectedPayType: Int? = null,
    )

    /** The search radius round a position; null where the search has none. */
    data class Distance(
        val maxDistanceInKm: Int? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
    )
}
