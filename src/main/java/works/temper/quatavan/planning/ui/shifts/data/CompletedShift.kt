/*
 * Holds one page of completed planning matches with its paging state.
 */
package works.temper.quatavan.planning.ui.shifts.data

data class CompletedShift(
    val planningMatch: List<PlanningMatch>,
    val paginatorInfo: PaginatorInfo
)
