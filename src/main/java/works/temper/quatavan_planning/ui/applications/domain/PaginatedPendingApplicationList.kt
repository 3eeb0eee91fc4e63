/*
 * Holds one page of UI models together with the PaginatorInfo that describes it.
 */
package works.temper.quatavan_planning.ui.applications.domain

import works.temper.designsystem.UIModel
import works.temper.quatavan_planning.ui.applications.data.PaginatorInfo

data class PaginatedPendingApplicationList(
    val uiModels: List<UIModel>,
    val paginatorInfo: PaginatorInfo
)
