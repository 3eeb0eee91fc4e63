/*
 * Inflates the home container layout, checks that its four required child views exist, and wraps
 * them in a binding that exists only between onCreateView and onDestroyView. After the view is
 * created, three HomeViewModel flows are collected while the view lifecycle is at least STARTED,
 * and two navigation result keys are registered so that a result from another screen switches the
 * tab. Companion functions show snackbars anchored on the bottom navigation view and a
 * single-button confirm dialog. They read bindingOrThrow, so they may only be called while the
 * view exists.
 */
package works.temper.temperAndroid.ui.home.homeContainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsProvider
import app.task.util.ShiftDetailsSectionBinding
import app.textfield.BundleUtils
import callbacks.LanguagesBinding
import ui.home.ActionCollector
import ui.home.HiltFragmentBase
import ui.home.TabSelectLambda
import insets.RightToWorkHostFragment
import messages.SnackbarBuilder
import results.NavActions
import snackbars.SnackbarUtils
import support.ChildViews
import app.http.NavControllers
import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.designsystem.xml.snackbar.TemperSnackbar
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey
import kotlinx.coroutines.launch

/**
 * Fragment for the home container
 */
class HomeFragment : HiltFragmentBase() {

    /**
     * Reads bindingOrThrow, so this throws if it runs before onCreateView stores the binding or
     * after onDestroyView clears it.
     */
    override fun setupWindowInsets() {
        val root = bindingOrThrow.root as ConstraintLayout
        RightToWorkHostFragment.setupInsets(this, root, 2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(2131558494, container, false)
        // id of the first required child that could not be found
        var missingId = 2131361987
        // Each step sets missingId before its lookup, so the fall-through names the first view
        // that failed. For example, if the barrier is found but the bottom navigation is not,
        // missingId is 2131362006 when the nesting ends.
        if (ChildViews.findChildViewById<Barrier>(view, 2131361987) != null) {
            missingId = 2131362006
            val bottomNavigation = ChildViews.findChildViewById<HomeBottomNavigationView>(view, 2131362006)
            if (bottomNavigation != null) {
                missingId = 2131362211
                if (ChildViews.findChildViewById<FragmentContainerView>(view, 2131362211) != null) {
                    missingId = 2131363788
                    val pager = ChildViews.findChildViewById<ViewPager2>(view, 2131363788)
                    if (pager != null) {
                        // The barrier and the fragment container are only checked for presence;
                        // the binding keeps just the root, the navigation view and the pager.
                        binding = ShiftDetailsSectionBinding(view as ConstraintLayout, bottomNavigation, pager, 2)
                        return bindingOrThrow.root
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable resource name, so the exception
        // tells which view is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * viewModels() scopes the view model to the fragment, so it keeps its state when the view is
     * destroyed and recreated.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * As a lateinit property, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AnalyticsProvider

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var binding: ShiftDetailsSectionBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException when binding is null.
     */
    val bindingOrThrow: ShiftDetailsSectionBinding
        get() = requireNotNull(binding)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field drops the references to the destroyed views while the fragment itself
        // lives on.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
        // again when the view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tabStateFlow.collect(HomeStateCollector(this@HomeFragment))
            }
        }

        // Each flow gets its own coroutine, so a collector that suspends on one flow does not hold
        // up the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(ActionCollector(this@HomeFragment, 0))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(ActionCollector(this@HomeFragment, 1))
            }
        }
        // The listener is tied to viewLifecycleOwner, so it is registered again each time a new
        // view is created.
        NavActions.setResultListener(
            NavControllers.findNavController(this),
            "no_show_open_dashboard_result_key",
            viewLifecycleOwner,
            null,
            TabSelectLambda(
                this@HomeFragment,
                0
            )
        )
        NavActions.setResultListener(
            NavControllers.findNavController(this),
            "past_shifts_open_explore_result_key",
            viewLifecycleOwner,
            null,
            TabSelectLambda(
                this@HomeFragment,
                1
            )
        )
    }

    companion object {
        /**
         * Show a snackbar with a text differentiated with the list of shifts
         */
        @JvmStatic
        fun showItemsSnackbar(
            fragment: HomeFragment,
            shifts: ArrayList<Pair<Long, Boolean>>
        ) {
            // An empty list shows no snackbar at all.
            if (shifts.isNotEmpty()) {
                // text
                val textRes = when (shifts.size) {
                    // A list of one picks the single action text and two or more pick the multiple
                    // text. With three shifts, for example, the plural count string is built with
                    // quantity 3.
                    1 -> R.string.home_screen_shift_slot_cancelled_single
                    else -> R.string.home_screen_shift_slot_cancelled_multiple
                }
                val binding = fragment.bindingOrThrow
                val bottomNavigationView = binding.container as HomeBottomNavigationView
                val shiftsText = fragment.getString(
                    R.string.home_screen_shift_freed_details,
                    fragment.resources.getQuantityString(
                        R.plurals.shift_count,
                        shifts.size,
                        shifts.size
                    )
                )
                val header = fragment.getString(R.string.home_screen_shift_slot_cancelled_title)
                // Tapping the action tells the view model to select the DASHBOARD tab.
                showSnackbar(
                    fragment,
                    bottomNavigationView,
                    header,
                    shiftsText,
                    actionText = fragment.getString(textRes),
                    action = { fragment.viewModel.selectTab(TabKey.DASHBOARD) }
                )
            }
        }

        /**
         * Show confirm dialog with items
         */
        @JvmStatic
        fun showConfirmDialog(
            fragment: HomeFragment,
            header: String,
            btnTitle: String,
            items: ArrayList<Pair<Long, Boolean>>
        ) {
            val dialogDataShift =
                BasicDialogFragment.DialogData(
                    btnTitle,
                    BasicDialogFragment.BasicDialogType.SINGLE_BUTTON,
                    header,
                    R.string.no_longer_interested,
                    R.string.stay_on_dashboard
                )

            val dialog = BasicDialogFragment()
            dialog.listener = LanguagesBinding(7, fragment, items, false)
            // The dialog data travels in the arguments bundle under "ARG_DIALOG_DATA", while the
            // listener is set directly on the instance.
            dialog.arguments = BundleUtils.bundleOf("ARG_DIALOG_DATA" to dialogDataShift)
            // The dialog is shown through the activity's fragment manager, not this fragment's
            // child manager.
            dialog.show(fragment.requireActivity().supportFragmentManager, "javaClass")
        }

        /**
         * Show snackbar with text and action
         */
        @JvmStatic
        fun showSnackbar(
            fragment: HomeFragment,
            view: HomeBottomNavigationView,
            title: String,
            message: String?,
            icon: Int? = null,
            actionText: String? = null,
            action: (() -> Unit)? = null,
            type: TemperSnackbar.Type = TemperSnackbar.Type.DEFAULT
        ) {
            // With no message, only the title is used, and icon, actionText, action and type are
            // ignored.
            if (message == null) {
                val snackbar = SnackbarBuilder.build(
                    view,
                    title,
                    0
                )
                snackbar.setAnchorView(view)
                snackbar.show()
                return
            }
            val snackbar = SnackbarUtils.create(
                view,
                message,
                title,
                icon,
                actionText,
                action,
                0,
                type
            )
            // Anchoring to the navigation view positions the snackbar relative to it instead of at
            // the screen edge.
            snackbar.setAnchorView(view)
            snackbar.show()
        }
    }
}
