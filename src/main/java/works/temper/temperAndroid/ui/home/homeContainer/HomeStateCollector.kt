package works.temper.temperAndroid.ui.home.homeContainer

import analytics.AnalyticsProvider
import kotlinx.coroutines.flow.FlowCollector
import ui.home.TabState

/**
 * Shows home's tab state: the pager gets one page per tab (made again when the tabs change) and
 * turns to the selected one; the tab bar shows the tabs and hands a tapped one to the view model.
 */
class HomeStateCollector(private val fragment: HomeFragment) : FlowCollector<TabState?> {

    override suspend fun emit(value: TabState?) {
        val state = value ?: return
        val binding = fragment.bindingOrThrow
        val pager = binding.shimmer as androidx.viewpager2.widget.ViewPager2
        val tabs = state.tabs.keys.toList()
        if (pager.adapter == null || (pager.adapter as AnalyticsProvider).tabs != tabs) {
            fragment.adapter = AnalyticsProvider(fragment, tabs)
            pager.isUserInputEnabled = false
            pager.adapter = fragment.adapter
        }
        pager.setCurrentItem(tabs.indexOf(state.selectedTab).coerceAtLeast(0), false)
        val bottomNavigation = binding.container as HomeBottomNavigationView
        bottomNavigation.onTabSelected = { fragment.viewModel.selectTab(it) }
        bottomNavigation.render(state)
    }
}
