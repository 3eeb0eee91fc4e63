/*
 * Date section header that keeps the full OffsetDateTime beside its display title.
 */
package works.temper.explore.ui.uimodel

import java.time.OffsetDateTime

import works.temper.designsystem.xml.UIModel

data class ShiftDateHeaderUIModel(
    val stableId: Long,
    val title: String,
    val date: OffsetDateTime,
) : UIModel()
