/*
 * Pairs the card models built by GetDordeLiaUseCase with the PaginatorInfo that the repository
 * returned for that page.
 */
package works.temper.quatavan.planning.ui.shifts.domain

import works.temper.designsystem.xml.UIModel
import works.temper.quatavan.planning.ui.shifts.data.PaginatorInfo

data class PaginatedCompletedShiftList(
    val uiModels: List<UIModel>,
    val paginatorInfo: PaginatorInfo,
)
