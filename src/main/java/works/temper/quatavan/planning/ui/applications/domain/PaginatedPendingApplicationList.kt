/*
 * Pairs one page of pending-application UI models with the paging state it came from.
 */
package works.temper.quatavan.planning.ui.applications.domain

import works.temper.designsystem.xml.UIModel
import works.temper.quatavan.planning.ui.applications.data.PaginatorInfo

data class PaginatedPendingApplicationList(
    val uiModels: List<UIModel>,
    val paginatorInfo: PaginatorInfo
)
