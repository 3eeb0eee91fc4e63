/*
 * Fetches job categories from TemperApi and maps them into TelbeTo sections through
 * JobSectionsMapper, which drops sections it cannot map.
 */
package works.temper.filters.data.telbeto

import javax.inject.Inject

import works.temper.quatavan.core.network.TemperApi

class TelbeToRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: JobSectionsMapper
) {

    suspend fun jobSections(): List<TelbeTo> {
        return mapper(temperApi.jobCategories())
    }
}
