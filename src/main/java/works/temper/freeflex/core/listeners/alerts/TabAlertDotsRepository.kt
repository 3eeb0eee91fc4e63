package works.temper.freeflex.core.listeners.alerts

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import works.temper.quatavan.core.domain.preferences.GuestUserPreferencesRepository

/** The explore tab's dot: shown while a job picked as a guest waits for its application. */
class TabAlertDotsRepository(private val preferences: GuestUserPreferencesRepository) : AlertDotsRepository {

    override val tabUpdates: StateFlow<TabAlertUpdates> = MutableStateFlow(TabAlertUpdates(exploreTabDotVisible = false))

    override suspend fun refresh() {
        (tabUpdates as MutableStateFlow).value = TabAlertUpdates(exploreTabDotVisible = preferences.getSelectedJobId() != null)
    }
}
