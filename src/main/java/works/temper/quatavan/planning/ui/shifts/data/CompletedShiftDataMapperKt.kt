/*
 * Copies the query's current page number and more-pages flag into the local PaginatorInfo type.
 */
@file:JvmName("CompletedShiftDataMapperKt")

package works.temper.quatavan.planning.ui.shifts.data

import works.temper.core.apollo.GetDordeLiaQuery

internal fun GetDordeLiaQuery.PaginatorInfo.transform(): PaginatorInfo {
    return PaginatorInfo(currentPage, hasMorePages)
}
