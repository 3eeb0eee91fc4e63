/*
 * Loads, deletes and creates saved shift searches through the worker API. A loaded search has its
 * optional client fetched separately and is passed with it to the response mapper. Saving goes the
 * other way: it flattens applied filters into a request entity and reads the new id from a
 * response header.
 */
package works.temper.filters.data.filters

import app.worker.api.WorkerApi
import entities.CreateSavedFilterRequestEntity
import entities.FilterDistanceEntity
import entities.ShiftFiltersEntity
import filtermodels.AppliedFilters
import app.job.ResponseMapper

class SavedSearchRepository(
    private val temperApi: WorkerApi,
    jobResponseMapper: ResponseMapper,
    private val responseMapper: SavedSearchResponseMapper,
) {

    /**
     * Reports only whether the raw HTTP response succeeded; no body is read.
     */
    suspend fun deleteSavedSearchById(id: String) =
        temperApi.deleteShiftSearch(id).raw().isSuccessful

    suspend fun getSavedSearchById(id: String) =
        temperApi.getShiftSearch(id).let { savedSearch ->
            val client = savedSearch.filters.clientId
                ?.let { temperApi.getClient(it).data.firstOrNull() }

            responseMapper(savedSearch, client)
        }

    suspend fun getSavedSearches() =
        temperApi.getShiftSearches().map { savedSearch ->
            val client = savedSearch.filters.clientId
                ?.let { temperApi.getClient(it).data.firstOrNull() }

            responseMapper(savedSearch, client)
        }

    suspend fun saveSearch(name: String, filters: AppliedFilters): String {
        val filtersAsCommonEntity = ShiftFiltersEntity(
            earliestStartTime = filters.startTime?.toString(),
            categories = filters.employerFilterIds,
            client = filters.client?.id,
            distance = FilterDistanceEntity(
                distance = filters.distance.maxDistanceInKm,
                lon = filters.distance.longitude?.toString(),
                lat = filters.distance.latitude?.toString(),
            ),
            hourlyRate = filters.minimumRate,
            requiredLanguage = filters.selectedClientId,
            noApplicants = filters.applicantsFilter == "no_applicants",
            fewApplicants = filters.applicantsFilter == "few_applicants",
            manyApplicants = filters.applicantsFilter == "many_applicants",
            workedWithClientBefore = filters.clientRelationFilter == "worked_with_client_before",
            hasSubstitutedOpenings = filters.openingsFilter == "has_substituted_openings",
            inZenlenia = filters.clientRelationFilter == "in_zenlenia",
            savedSearchId = filters.minSalaryFilter,
        )

        return temperApi.createShiftSearch(CreateSavedFilterRequestEntity(name, filtersAsCommonEntity))
            .headers()["Tmpr-Generated-Id"] ?: throw Exception("saved search id not found")
    }
}
