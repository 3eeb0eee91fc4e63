package works.temper.freeflex.core.data.shifts

import entities.ShiftsResponse
import shifts.model.Shift

/**
 * Used to map the [ShiftsResponse] into a list of domain entities used on the UI.
 */
class ShiftsDataMapper(
    private val dataMapper: ShiftDataMapper
) {

    /**
     * Returns a list with [Shift] objects prepared to display on the UI
     */
    suspend operator fun invoke(response: ShiftsResponse): MutableList<Shift> {
        val listOfShifts = mutableListOf<Shift>()
        // Response order is kept, and entries the mapper returns as null are skipped.
        response.shifts.forEach {
            dataMapper.invoke(it)?.let { item -> listOfShifts += item }
        }
        return listOfShifts
    }
}
