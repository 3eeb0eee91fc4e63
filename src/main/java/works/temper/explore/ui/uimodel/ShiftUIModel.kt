/*
 * Holds one shift's display-ready values, mostly preformatted strings, for a list built on
 * UIModel, plus the source Shift in extra.
 */
package works.temper.explore.ui.uimodel

import works.temper.designsystem.xml.UIModel
import works.temper.quatavan.core.data.shifts.Shift

/**
 * extra may be null, and showHighChanceLabel is false unless set.
 */
data class ShiftUIModel(
    val stableId: Long,
    val id: String,
    val jobId: String,
    val name: String,
    val image: String,
    val startTime: String,
    val endTime: String,
    val hourlyRate: String,
    val distance: String?,
    val categoryName: String,
    val isAutoAcceptedWhenApplied: Boolean,
    val showHighChanceLabel: Boolean = false,
    val extra: Shift?
) : UIModel()
