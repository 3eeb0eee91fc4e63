package analytics

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import works.temper.explore.ui.ExploreFragment
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.quatavan.planning.ui.overview.PlanningOverviewFragment
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey

/** The home pager's pages: one fragment per tab, in the tab bar's order. */
class AnalyticsProvider(fragment: Fragment, val tabs: List<TabKey>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = tabs.any { it.ordinal.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        TabKey.EXPLORE -> ExploreFragment()
        TabKey.DASHBOARD -> PlanningOverviewFragment()
        TabKey.PROFILE -> ProfileFragment()
        // The inbox screen is not in the build: its tab shows an empty page.
        TabKey.INBOX -> Fragment()
    }
}
