package works.temper.filters.data.filters

import clientmodels.Client
import app.core.TypedDelegate
import entities.SavedSearchResultsEntity
import logging.AppLogger
import search.SavedSearch

class SavedSearchResponseMapper(
    logger: AppLogger,
    private val entitySource: ShiftFilterMapper,
): TypedDelegate(logger) {

    /**
     * client may be null and is handed to toAppliedFilters unchanged.
     */
    suspend operator fun invoke(
        entity: SavedSearchResultsEntity,
        client: Client?,
    ) = SavedSearch(
        id = entity.id,
        name = entity.name,
        filters = entitySource.toAppliedFilters(entity.filters, client),
    )
}
