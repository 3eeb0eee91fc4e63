/*
 * Suspends while the API fetches job categories, then maps them. Any exception from the call or
 * the mapper reaches the caller.
 */
package works.temper.profile.data.telbeTo

import javax.inject.Inject
import works.temper.quatavan.core.network.TemperApi
import works.temper.profile.data.model.WorkExperience

class WorkExperienceCategoryRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: WorkExperienceCategoryMapper
) {
    suspend fun jobSections(): List<WorkExperience.Category> {
        return mapper.invoke(temperApi.jobCategories())
    }
}
