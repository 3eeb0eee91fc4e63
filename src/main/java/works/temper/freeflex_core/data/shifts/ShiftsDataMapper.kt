/*
 * Turns a shift list response into Shift values through ShiftDataMapper, dropping every entry that
 * maps to null.
 */
package works.temper.freeflex_core.data.shifts

import javax.inject.Inject

import works.temper.freeflex_core.entities.ShiftListEntity

class ShiftsDataMapper @Inject constructor(
    private val shiftDataMapper: ShiftDataMapper
) {
    operator fun invoke(e: ShiftListEntity): List<Shift> = e.data.mapNotNull(shiftDataMapper::invoke)
}
