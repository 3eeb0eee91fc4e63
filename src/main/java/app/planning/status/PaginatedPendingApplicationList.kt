/*
 * Pairs one page of pending application UI items with its paginator info.
 */
package app.planning.status

import app.model.PaginatorInfo

data class PaginatedPendingApplicationList(
    val uiModels: List<PlanningApplicationListUIItem>,
    val paginatorInfo: PaginatorInfo
)
