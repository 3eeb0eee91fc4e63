/*
 * Carries the current page number and whether further pages exist.
 */
package works.temper.quatavan_planning.ui.applications.data

data class PaginatorInfo(
    val currentPage: Int,
    val hasMorePages: Boolean
)
