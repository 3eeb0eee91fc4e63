/*
 * On the IO dispatcher it turns the saved explore preferences into query filters, fetches the
 * day's shifts and fills a list in display order. The header id is the day's epoch-day number and
 * the trailing row uses its negation, so both ids stay tied to the date. The subscription state
 * shown on the trailing row comes from the user id, the guest flag and the dates the user asked to
 * be notified about.
 */
package works.temper.explore.domain

import android.content.SharedPreferences
import java.time.LocalDate
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import works.temper.designsystem.xml.UIModel
import works.temper.explore.ui.uimodel.NotifyAvailableShiftState
import works.temper.explore.ui.uimodel.NotifyAvailableShiftUIModel
import works.temper.explore.ui.uimodel.ShiftDateHeaderUIModel
import works.temper.explore.ui.uimodel.ShiftNoResultsUIModel
import works.temper.quatavan.core.data.shiftpreferences.toQuery
import works.temper.quatavan.core.domain.GetExplorePreferencesUseCase
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository
import works.temper.quatavan.core.domain.preferences.UserPreferencesRepository
import works.temper.quatavan.core.ext.asFormattedHeader

/**
 * One day of the explore feed: the day's header, then its shifts and the "notify me" row, or the
 * no-results row when the day has no shifts.
 */
class GetUIModelsForSingleDayUseCase @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferences: SharedPreferences,
    private val exploreFeedUseCase: GetExploreFeedByDateUseCase,
    private val getExplorePreferencesUseCase: GetExplorePreferencesUseCase,
    private val notifyAvailableShiftsUseCase: NotifyAvailableShiftsUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val guestUserPreferencesRepository: GuestUserPreferencesRepository,
) {
    suspend operator fun invoke(
        date: OffsetDateTime
    ): ArrayList<UIModel> {
        // The list is filled inside withContext and returned only after that block resumes, so
        // callers get the complete list.
        val items: ArrayList<UIModel> = ArrayList()
        withContext(ioDispatcher) {
            // The worker's explore preferences (distance, categories) filter the feed.
            val filterMap = getExplorePreferencesUseCase().toQuery()
            val day = date.toLocalDate()
            // Epoch day 19000 gives the header id 19000 and the trailing row id -19000.
            val stableId = day.toEpochDay()

            items.add(ShiftDateHeaderUIModel(stableId = stableId, title = date.asFormattedHeader(), date = date))

            exploreFeedUseCase(
                date = date.toString(),
                searchFilterMap = filterMap
            ).also {
                // A guest has no account to be notified on, so the rows offer subscribing only.
                val notifyState = notifyState(day)
                // An empty day gets the no-results row instead of shifts. Otherwise the shifts are
                // followed by the notify row, and both kinds of trailing row share the same id and
                // state.
                if (it.isEmpty()) {
                    items.add(ShiftNoResultsUIModel(stableId = -stableId, date = day, notifyState = notifyState))
                } else {
                    items.addAll(it)
                    items.add(NotifyAvailableShiftUIModel(stableId = -stableId, date = day, notifyState = notifyState))
                }
            }
        }
        return items
    }

    private suspend fun notifyState(day: LocalDate): NotifyAvailableShiftState {
        val userId = userPreferencesRepository.getUserId()
        // A missing or empty user id, or a guest, always reads as unsubscribed without asking for
        // notify dates.
        if (userId.isNullOrEmpty() || guestUserPreferencesRepository.isGuestUser()) {
            return NotifyAvailableShiftState.UNSUBSCRIBED()
        }
        val dates = notifyAvailableShiftsUseCase.getNotifyAvailableShiftDates(userId)
        return if (day in dates) NotifyAvailableShiftState.SUBSCRIBED() else NotifyAvailableShiftState.UNSUBSCRIBED()
    }
}
