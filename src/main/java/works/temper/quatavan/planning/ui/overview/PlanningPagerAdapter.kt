/*
 * Feeds a two-page ViewPager2, creating each page's fragment on demand while FragmentStateAdapter
 * saves and restores its state.
 */
package works.temper.quatavan.planning.ui.overview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewFragment
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment

class PlanningPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the shifts overview; any other position, even one out of range, gives
        // the applications overview.
        return if (position == 0) {
            ShiftsOverviewFragment()
        } else {
            ApplicationsOverviewFragment()
        }
    }
}
