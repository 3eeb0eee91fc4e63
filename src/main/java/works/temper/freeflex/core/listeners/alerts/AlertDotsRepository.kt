package works.temper.freeflex.core.listeners.alerts

import kotlinx.coroutines.flow.Flow

/** The alert dots on home's tabs: [refresh] looks for new alerts, [tabUpdates] tells which tabs show a dot. */
interface AlertDotsRepository {
    val tabUpdates: Flow<TabAlertUpdates>

    suspend fun refresh()
}

data class TabAlertUpdates(val exploreTabDotVisible: Boolean)
