/*
 * On attach, this fragment is injected from a newly built no-show component. The first time its
 * view is made, it puts a NavHostFragment with the no-show graph into its own frame and hands the
 * fragment's arguments to the root view model. After that it collects the view model's navigation
 * directions while its view is started. It turns each direction into a move in the child graph, a
 * result to its parent, its own removal, or an outside page.
 */
package works.temper.noshow.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.noshow.navargs.ActionToReportFragmentArgs
import app.noshow.navargs.ActionToReviewFragmentArgs
import kotlinx.coroutines.launch
import noshow.dispute.DisputeNavAction
import works.temper.noshow.R
import works.temper.noshow.di.NoShowComponentProvider
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeMode
import works.temper.quatavan.core.domain.models.shift.NoShowDisputeParams
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.webview.navigator.WebViewNavigator

/**
 * Hosts the no-show flow (report, dispute, review) in its own navigation graph and carries out the
 * root view model's directions. Its children share the root view model through this fragment.
 */
class NoShowDisputeRootFragment : Fragment() {

    /**
     * Set by injection in onAttach. viewModelFactory is read only when viewModel is first used,
     * which must happen after that.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var webNavigator: WebViewNavigator
    lateinit var noShowNavigator: NoShowNavigator

    val viewModel: NoShowDisputeRootViewModel by viewModels { viewModelFactory }

    /** Set while the payment page is open, so that coming back shows the payment's result. */
    private var paymentOpened = false

    /**
     * Looked up on each use, so it works only once the nav host fragment has been added or
     * restored; otherwise the cast fails.
     */
    private val navController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.no_show_nav_host) as NavHostFragment).navController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        NoShowComponentProvider.provide(context).inject(this)
    }

    /**
     * The frame's id is the one that both the child transaction and navController look up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.no_show_nav_host }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation. After recreation the child fragment manager brings
        // back the nav host itself, so adding it again and handing over the arguments again are
        // skipped.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.no_show_nav_host, NavHostFragment.create(R.xml.nav_graph_no_show))
                .setPrimaryNavigationFragment(null)
                .commitNow()
            val args = requireArguments()
            // The untyped getSerializable and getParcelable are deprecated. The mode must be
            // present and non-null, while the dispute and overview come back as nullable.
            @Suppress("DEPRECATION")
            viewModel.initWithArguments(
                args.getSerializable(ARG_MODE) as NoShowDisputeMode,
                args.getParcelable(ARG_DISPUTE),
                args.getParcelable(ARG_SHIFT_BRIEF_OVERVIEW),
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and ends with the view, so
            // no navigation happens on a stopped or destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigateTo.collect(::navigate)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume after the fine's payment page was opened reports the payment. The flag
        // is cleared first, so later resumes do not report it again.
        if (paymentOpened) {
            paymentOpened = false
            viewModel.onFinePaid()
        }
    }

    private fun navigate(direction: NoShowDisputeRootViewModel.NavigationDirection) {
        when (direction) {
            is NoShowDisputeRootViewModel.NavigationDirection.Report ->
                navController.navigate(ActionToReportFragmentArgs(direction.screenMode, direction.shiftBriefOverview))

            is NoShowDisputeRootViewModel.NavigationDirection.Review -> {
                // With clearBackStack, everything up to and including the graph itself is popped,
                // so the review is left as the only screen of the flow.
                val options = if (direction.clearBackStack) {
                    NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
                } else {
                    null
                }
                val action = ActionToReviewFragmentArgs(direction.noShowReviewScreenMode, direction.shiftBriefOverview)
                navController.navigate(action.actionId, action.arguments, options)
            }

            is NoShowDisputeRootViewModel.NavigationDirection.Dispute -> navController.navigate(
                DisputeNavAction(
                    NoShowDisputeParams(direction.noShowDisputeContent.screenMode, direction.noShowDisputeContent.shiftBriefOverview),
                ),
            )

            NoShowDisputeRootViewModel.NavigationDirection.CloseCurrentScreen -> {
                // The flow's first screen closes the flow.
                val previous = navController.previousBackStackEntry?.destination?.id
                // Example: a report opened straight from no_show_start has that start as its
                // previous entry, so closing it removes this whole fragment from its parent. A
                // screen with another screen before it only pops itself.
                if (previous == null || previous == R.id.no_show_start) finish() else navController.popBackStack()
            }

            is NoShowDisputeRootViewModel.NavigationDirection.FinishFlowWithResult -> {
                // The result goes to the parent fragment manager under the no-show request key,
                // where a listener registered for that key receives it; then the flow is removed.
                parentFragmentManager.setFragmentResult(
                    NoShowNavigator.NO_SHOW_DISPUTE_REQUEST_KEY,
                    bundleOf(NoShowNavigator.NO_SHOW_DISPUTE_RESULT_KEY to direction.result),
                )
                finish()
            }

            NoShowDisputeRootViewModel.NavigationDirection.FinishFlowWithoutResult -> finish()

            is NoShowDisputeRootViewModel.NavigationDirection.OpenPaymentFlow -> {
                // The payment page opens in the browser, as the pay-fine screen's does.
                paymentOpened = true
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(direction.paymentLink)))
            }

            is NoShowDisputeRootViewModel.NavigationDirection.OpenAssignmentAgreement ->
                noShowNavigator.openAssignmentAgreement(requireActivity(), direction.url, direction.title)

            is NoShowDisputeRootViewModel.NavigationDirection.OpenFaq ->
                webNavigator.openUrl(requireActivity(), direction.url, "")
        }
    }

    /**
     * Pops the top back stack entry of the fragment manager that holds this fragment.
     */
    private fun finish() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_MODE = "mode"
        private const val ARG_DISPUTE = "dispute"
        private const val ARG_SHIFT_BRIEF_OVERVIEW = "shiftBriefOverview"

        /**
         * The mode, dispute and overview go into the arguments under the keys that onViewCreated
         * reads back with getSerializable and getParcelable. The dispute may be null.
         */
        fun newInstance(mode: NoShowDisputeMode, dispute: NoShowDispute?, shiftBriefOverview: ShiftBriefOverview) =
            NoShowDisputeRootFragment().apply {
                arguments = bundleOf(
                    ARG_MODE to mode,
                    ARG_DISPUTE to dispute,
                    ARG_SHIFT_BRIEF_OVERVIEW to shiftBriefOverview,
                )
            }
    }
}
