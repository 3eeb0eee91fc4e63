/*
 * Paging state: current page number and whether more pages follow.
 */
package works.temper.freeflex.planning.ui.applications.data

data class PaginatorInfo(
    val currentPage: Int,
    val hasMorePages: Boolean
)
