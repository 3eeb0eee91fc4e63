package databinding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The planning tab's views (layout fragment_planning_overview). */
class PlanningOverviewBinding(
    private val rootView: CoordinatorLayout,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
