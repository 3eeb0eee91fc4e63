/*
 * Loads the language filter options from FilterApi and copies each DTO's key, name and level into
 * a FilterLanguage, keeping the list order.
 */
package com.caltatro.works.filters.data

import callbacks.FilterApi
import filtermodel.FilterLanguage

internal class FilterLanguageRepository(
    private val api: FilterApi,
) {

    suspend fun getLanguages(): List<FilterLanguage> {
        return api.getFilterLanguageSkills().map {
            FilterLanguage(
                key = it.key,
                name = it.name,
                level = it.level
            )
        }
    }
}
