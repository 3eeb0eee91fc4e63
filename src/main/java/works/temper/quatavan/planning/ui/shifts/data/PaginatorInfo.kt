/*
 * Holds the current page number and whether more pages can be loaded.
 */
package works.temper.quatavan.planning.ui.shifts.data

data class PaginatorInfo(val currentPage: Int, val hasMorePages: Boolean) {
}
