/*
 * Maps each shift in a ShiftListEntity's data through ShiftDataMapper, dropping shifts that map to
 * null while keeping the source order.
 */
package works.temper.quatavan.core.data.shifts

import javax.inject.Inject

import works.temper.quatavan.core.entities.ShiftListEntity

class ShiftsDataMapper @Inject constructor(
    private val shiftDataMapper: ShiftDataMapper
) {
    operator fun invoke(e: ShiftListEntity): List<Shift> =
        e.data.mapNotNull { shiftDataMapper(it) }
}
