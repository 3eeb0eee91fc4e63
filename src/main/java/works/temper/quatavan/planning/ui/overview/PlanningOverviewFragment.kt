/*
 * Hosts the planning screen: a tab bar linked to a pager whose tabs are titled from
 * planning_tab_shifts and planning_tab_applications. onAttach must run before any tab selection,
 * because it creates the dashboardAnalytics that updateTabSelection logs to. onCreateView checks
 * that four required child views exist before binding. onViewCreated wires up the pager, the tabs
 * and two navigation result listeners. onDestroyView drops the binding, so viewBinding throws if
 * used afterward.
 */
package works.temper.quatavan.planning.ui.overview

import android.content.Context
import app.tracking.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import insets.applyInsets
import javax.inject.Inject
import navresult.observeResult
import planningui.BaseFragment
import planningui.ResultHandler
import textstyle.setTextStyle
import works.temper.quatavan.core.di.QuataVanComponentProvider
import works.temper.quatavan.planning.R
import works.temper.quatavan.planning.di.inject
import works.temper.freeflex.planning.databinding.FragmentPlanningOverviewBinding

@AndroidEntryPoint
class PlanningOverviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var dashboardAnalytics: AnalyticsTracker

    /**
     * Created lazily on first access with viewModelFactory, so the factory must already be
     * injected by then.
     */
    private val viewModel: PlanningOverviewViewModel by viewModels { viewModelFactory }

    /**
     * inject() runs after super.onAttach and before the tracker is built. The application context
     * must implement QuataVanComponentProvider, or the cast throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        val core = (context.applicationContext as QuataVanComponentProvider).provideQuataVanCoreComponent()
        dashboardAnalytics = AnalyticsTracker(core.provideAnalyticsService())
    }

    override fun applyWindowInsets() {
        applyInsets(viewBinding.root, 1)
    }

    private var _viewBinding: FragmentPlanningOverviewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val viewBinding: FragmentPlanningOverviewBinding
        get() = requireNotNull(_viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container argument goes unused.
        val view = inflater.inflate(2131558511, null, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = 2131361946
        // The nested checks update missingId just before each lookup. For example, if the app bar
        // and tab layout are found but the pager is not, the exception names the pager's ID.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, 2131361946) != null) {
            missingId = 2131363447
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131363447)
            if (tabLayout != null) {
                missingId = 2131363789
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363789)
                if (viewPager != null) {
                    missingId = 2131363794
                    if (ViewBindings.findChildViewById<MaterialToolbar>(view, 2131363794) != null) {
                        _viewBinding = FragmentPlanningOverviewBinding.bind(view)

                        return viewBinding.root
                    }
                }
            }
        }
        // Reached only when a lookup failed. The resource name makes the exception message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noShowResultKey = "NO_SHOW_DISPUTE_RESULT_KEY"
        val shiftDetailsResultKey = "shift_details_v2_result_key"

        viewBinding.apply {
            val adapter = PlanningPagerAdapter(this@PlanningOverviewFragment)
            viewPagerPlanning.adapter = adapter
            // Swiping is turned off, so pages change only through the tabs.
            viewPagerPlanning.isUserInputEnabled = false

            TabLayoutMediator(
                tlPlanning,
                viewPagerPlanning,
            ) { tab, position ->
                tab.setText(if (position == 0) R.string.planning_tab_shifts else R.string.planning_tab_applications)
            }.attach()

            tlPlanning.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // A null tab falls back to position 0.
                override fun onTabSelected(tab: TabLayout.Tab?) = updateTabSelection(tab?.position ?: 0)
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Styles the tabs at startup. Because updateTabSelection always logs, this call also
            // logs a shift tab click.
            updateTabSelection(0)
        }

        // Both listeners live as long as the view lifecycle. The two ResultHandler instances
        // differ only in their second argument.
        findNavController().observeResult(noShowResultKey, viewLifecycleOwner, null, ResultHandler(this, 1))

        findNavController().observeResult(shiftDetailsResultKey, viewLifecycleOwner, null, ResultHandler(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * Walks every tab, giving the selected tab's label one style value and every other label
     * another. The label is taken as the tab view's second child and is skipped if it is not a
     * TextView.
     */
    private fun updateTabSelection(selectedPosition: Int) {
        for (tabPosition in 0 until viewBinding.tlPlanning.tabCount) {
            val textStyle = if (tabPosition == selectedPosition) {
                2132083512
            } else {
                2132083510
            }
            viewBinding.tlPlanning.getTabAt(tabPosition)?.view?.getChildAt(1)?.let { view ->
                if (view is TextView) {
                    view.setTextStyle(textStyle)
                }
            }
        }

        // Any position other than 0 is logged as an applications tab click.
        if (selectedPosition == 0) {
            dashboardAnalytics.analytics.logEvent("ff_dashboard_page_shift_tab_click", null)
        } else {
            dashboardAnalytics.analytics.logEvent("ff_dashboard_page_applications_tab_click", null)
        }
    }
}
