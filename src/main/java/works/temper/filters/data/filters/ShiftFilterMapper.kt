/*
 * Rebuilds the feed's AppliedFilters from a stored saved search, turning stored strings and
 * boolean flags back into filter values.
 */
package works.temper.filters.data.filters

import clientmodels.Client
import entities.SavedSearchEntity
import filtermodels.AppliedFilters
import java.time.LocalTime

/** Turns a saved search's stored filters back into the filters the feed applies. */
class ShiftFilterMapper {

    /**
     * with(entity) brings the saved search's fields into scope. A malformed earliestStartTime
     * makes LocalTime.parse throw, while a null one leaves startTime null.
     */
    suspend fun toAppliedFilters(entity: SavedSearchEntity, client: Client?) = with(entity) {
        AppliedFilters(
            startTime = earliestStartTime?.let(LocalTime::parse),
            employerFilterIds = categories.orEmpty(),
            client = client,
            distance = AppliedFilters.Distance(distance?.distance, distance?.lat, distance?.lon),
            minimumRate = hourlyRate,
            selectedClientId = requiredLanguage,
            applicantsFilter = when {
                // The flags are nullable and only true counts. The first true flag wins, so with
                // fewApplicants and manyApplicants both true the result is few_applicants.
                noApplicants == true -> "no_applicants"
                fewApplicants == true -> "few_applicants"
                manyApplicants == true -> "many_applicants"
                else -> null
            },
            clientRelationFilter = when {
                workedWithClientBefore == true -> "worked_with_client_before"
                inZenlenia == true -> "in_zenlenia"
                else -> null
            },
            openingsFilter = "has_substituted_openings".takeIf { hasSubstitutedOpenings == true },
        )
    }
}
