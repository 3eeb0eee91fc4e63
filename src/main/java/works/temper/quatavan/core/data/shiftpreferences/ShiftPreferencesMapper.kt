package works.temper.quatavan.core.data.shiftpreferences

import clientmodels.Client
import app.core.TypedDelegate
import entities.FilterDistanceEntity
import entities.ShiftFiltersEntity
import filters.AppliedFilters
import filters.FilterSettings
import java.time.LocalTime
import logging.AppLogger
import works.temper.quatavan.core.RegionSettingsProvider

class ShiftPreferencesMapper(
    logger: AppLogger,
    private val regionSettingsProvider: RegionSettingsProvider,
) :
    TypedDelegate(logger) {
    /**
     * These are the preferences used when nothing is stored: no shift types, a 50 radius around
     * the selected country's city, and no sorts or candidate filter.
     */
    suspend fun getDefaultShiftPreferences() = AppliedFilters(
        emptyList,
        getDefaultFilterDistance(regionSettingsProvider),
        client = null,
        minQualityOfCandidates = 0F,
        numberOfApplicantsSort = null,
        shiftsToShowSort = null,
        candidateOptions = null,
        endDate = null,
    )

    /**
     * Null preferences give the same values as the defaults, plus the given client and jobId.
     */
    suspend fun invoke(
        preferences: ShiftFiltersEntity?,
        jobId: String,
        client: Client?
    ) =
        AppliedFilters(
            shiftTypes = preferences?.shiftTypes ?: emptyList,
            distance = preferences?.distance?.let { transform(it) }
                ?: getDefaultFilterDistance(regionSettingsProvider),
            minQualityOfCandidates = preferences?.minQualityOfCandidates ?: 0F,
            numberOfApplicantsSort =
                when {
                    // Only one applicant sort is kept. If several flags are true, few beats no,
                    // and no beats many.
                    preferences?.fewApplicants == true -> "few_applicants"
                    preferences?.noApplicants == true -> "no_applicants"
                    preferences?.manyApplicants == true -> "many_applicants"
                    else -> null
                },
            shiftsToShowSort = if (preferences?.hasSubstitutedOpenings == true) "has_substituted_openings" else null,
            client = client,
            candidateOptions =
                when {
                    // If both flags are true, worked_with_client_before takes precedence over
                    // in_zenlenia.
                    preferences?.workedWithClientBefore == true -> "worked_with_client_before"
                    preferences?.inZenlenia == true -> "in_zenlenia"
                    else -> null
                },
            startDate = preferences?.startTime?.let { LocalTime.parse(it) },
            endDate = preferences?.endTime,
            selectedJobId = jobId
        )

    /**
     * Merges the selected shift preference distance with the default filter distance.
     *
     * The selected shift preference distance might not contain all required properties to
     * create a [FilterSettings] object and can be null, so we merge it with the default
     * values.
     */
    private suspend fun transform(distance: FilterDistanceEntity): FilterSettings {
        // The name always comes from the default. For example, in the UK a stored distance of 20
        // with null lon/lat becomes London's centre with a radius of 20.
        val default = getDefaultFilterDistance(regionSettingsProvider)
        return FilterSettings(
            distance = distance.distance ?: default.distance,
            lon = distance.lon ?: default.lon,
            lat = distance.lat ?: default.lat,
            name = default.name,
        )
    }

    companion object {
        /**
         * Typing the list as List<Nothing> lets one instance serve any element type.
         */
        private val emptyList: List<Nothing> = emptyList()

        val AMSTERDAM =
            FilterSettings(
                distance = 50,
                lon = "4.8945",
                lat = "52.3667",
                name = "Amsterdam",
            )
        val LONDON = FilterSettings(
            distance = 50,
            lon = "-0.1276",
            lat = "51.5072",
            name = "London",
        )
        val PARIS = FilterSettings(
            distance = 50,
            lon = "2.3522",
            lat = "48.8566",
            name = "Paris",
        )
    }
}
