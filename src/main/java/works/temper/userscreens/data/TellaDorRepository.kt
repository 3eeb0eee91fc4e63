package works.temper.userscreens.data

import works.temper.quatavan.core.data.tellaDor.TellaDorEligibility
import works.temper.quatavan.core.network.TemperApi
import works.temper.userscreens.data.mapper.WorkEligibilityMapper

class TellaDorRepository(
    private val api: TemperApi,
    private val mapper: WorkEligibilityMapper
) {
    /**
     * Which document, if any, the worker still lacks or has invalid to be eligible for work.
     */
    suspend fun getUserTellaDorEligibility(userId: String?): TellaDorEligibility =
        mapper(api.getTellaDorEligibility(userId.orEmpty()))
}
