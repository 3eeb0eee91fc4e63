/*
 * Turns a saved-search entity and its optional client into a SavedSearch, copying id and name and
 * handing filter conversion to the shift filter mapper.
 */
package works.temper.filters.data.filters

import clientmodels.Client
import entities.SavedSearchResultsEntity
import logging.AppLogger
import search.SavedSearch

class SavedSearchResponseMapper(
    logger: AppLogger,
    private val entitySource: ShiftFilterMapper,
) {

    suspend operator fun invoke(
        entity: SavedSearchResultsEntity,
        client: Client?,
    ) = SavedSearch(
        id = entity.id,
        name = entity.name,
        preferences = entitySource.toAppliedFilters(entity.filters, client),
    )
}
