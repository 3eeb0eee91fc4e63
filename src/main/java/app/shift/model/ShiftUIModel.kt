/*
 * Carries one shift's display values as preformatted strings, along with its labels and the
 * optional source Shift in extra. Distance, category and total earnings may be null. getStableId
 * returns only stableId, while data class equality compares every field, so two items with the
 * same id can still be unequal.
 */
package app.shift.model

import ui.labels.ContextLabelProvider
import shifts.model.Shift
import shiftlist.ShiftListItem
import works.temper.freeflex.core.data.shifts.ShiftLabel

data class ShiftUIModel(
    private val stableId: String,
    val jobId: String,
    val name: String,
    val image: String,
    val startTime: String,
    val endTime: String,
    val hourlyRate: String,
    val distance: ContextLabelProvider?,
    val categoryName: String?,
    val isAutoAcceptedWhenApplied: Boolean,
    val showHighChanceLabel: Boolean,
    val extra: Shift?,
    val shiftLabels: List<ShiftLabel>,
    val totalEarnings: String?
) : ShiftListItem() {
    override fun getStableId(): Any = stableId
}
