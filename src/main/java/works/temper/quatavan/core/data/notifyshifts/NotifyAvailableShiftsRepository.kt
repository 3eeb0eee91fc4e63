/*
 * Wraps the notify-available-shift endpoints of TemperApi for one id. Saving a date returns the
 * mapped SavedDate, removing one reports success as a Boolean, and listing returns dates through
 * the shared MemoryCache. NotifyAvailableShiftsMapper handles every response conversion.
 */
package works.temper.quatavan.core.data.notifyshifts

import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import works.temper.quatavan.core.cache.MemoryCache
import works.temper.quatavan.core.ext.asFormattedString
import works.temper.quatavan.core.network.TemperApi

internal class NotifyAvailableShiftsRepository @Inject constructor(
    private val temperApi: TemperApi,
    private val cache: MemoryCache,
    private val mapper: NotifyAvailableShiftsMapper
) {

    suspend fun setNotifyAvailableShiftDate(id: String, date: LocalDate): SavedDate {
        val body = mapOf(
            "date" to date.asFormattedString(),
        )
        val result = temperApi.setNotifyAvailableShiftDate(id, body)
        return mapper.setNotifyAvailableDate(result)
    }

    /**
     * Any exception from the API call is caught and reported as false, and true means the call
     * returned normally.
     */
    suspend fun removeNotifyAvailableShiftDate(id: String, date: String): Boolean {
        return try {
            temperApi.removeNotifyAvailableShiftDate(id, date)
            true
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * The cache key joins the constant and id with a dot, so id "42" uses
     * works.temper.notify_dates.42 and each id keeps its own cached list.
     */
    suspend fun getNotifyAvailableShiftDates(id: String): List<LocalDate> {
        // Results are cached for 3600 seconds under a key that includes id.
        return cache.put("$NOTIFY_AVAILABLE_DATE_CACHE_KEY.$id", TimeUnit.HOURS.toSeconds(1)) {
            val result = temperApi.getNotifyAvailableShiftDates(id)
            mapper.getNotifyAvailableDates(result)
        }
    }

    private companion object {
        const val NOTIFY_AVAILABLE_DATE_CACHE_KEY = "works.temper.notify_dates"
    }
}
