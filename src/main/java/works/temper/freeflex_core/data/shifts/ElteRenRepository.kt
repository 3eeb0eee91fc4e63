/*
 * Fetches shifts for one date through temperApi.contractorShifts and maps the response into a list
 * of Shift values with ShiftsDataMapper.
 */
package works.temper.freeflex_core.data.shifts

import javax.inject.Inject

import works.temper.freeflex_core.network.TemperApi

class ElteRenRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val mapper: ShiftsDataMapper
) {
    suspend fun shifts(
        date: String,
        queryParams: Map<String, String>,
        rememberParams: Boolean = true,
    ): List<Shift> {

        // The caller's entries win on duplicate keys, because Map plus keeps the right-hand value,
        // so passing sort=latest replaces earliest.
        val fullQueryParams = mapOf(
            "filter[date]" to date,
            "sort" to "earliest",
            "remember_parameters" to rememberParams.toString()
        ) + queryParams

        return mapper(
            temperApi.contractorShifts(fullQueryParams)
        )
    }
}
