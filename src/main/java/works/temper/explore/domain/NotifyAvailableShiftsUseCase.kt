package works.temper.explore.domain

import java.time.LocalDate
import javax.inject.Inject
import works.temper.quatavan.core.data.notifyshifts.NotifyAvailableShiftsRepository
import works.temper.quatavan.core.data.notifyshifts.SavedDate

/**
 * Each method delegates to the repository unchanged; id is the user uid.
 */
class NotifyAvailableShiftsUseCase @Inject internal constructor(
    private val notifyAvailableShiftsRepository: NotifyAvailableShiftsRepository
) {
    suspend fun setNotifyAvailableShiftDate(
        id: String, // user uid
        date: LocalDate, // the date the user wants to be notified for
    ): SavedDate = notifyAvailableShiftsRepository.setNotifyAvailableShiftDate(id, date)

    /**
     * Unlike setting, the date arrives as a String and is passed through without parsing.
     */
    suspend fun removeNotifyAvailableShiftDate(
        id: String, // user uid
        date: String, // the notification date to remove
    ): Boolean = notifyAvailableShiftsRepository.removeNotifyAvailableShiftDate(id, date)

    suspend fun getNotifyAvailableShiftDates(
        id: String // user uid
    ): List<LocalDate> = notifyAvailableShiftsRepository.getNotifyAvailableShiftDates(id)
}
