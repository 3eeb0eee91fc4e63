/*
 * Fetches job categories from the API and passes the response straight to the mapper, so callers
 * receive WorkExperience categories.
 */
package works.temper.profile.data.telbeTo

import javax.inject.Inject

import works.temper.quatavan.core.network.TemperApi
import works.temper.profile.data.model.WorkExperience

class TelbeToRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: TelbeToMapper,
) {
    suspend fun jobSections(): List<WorkExperience.Category> = mapper(temperApi.jobCategories())
}
