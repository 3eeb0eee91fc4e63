package ui.home

import app.tabmarkers.TabMarker
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey

/** The home tab bar: the tabs shown with their markers, whether the bar shows, and the selected tab. */
data class TabState(
    val tabs: Map<TabKey, TabMarker>,
    val showTabBar: Boolean,
    val selectedTab: TabKey,
)
