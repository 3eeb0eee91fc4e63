/*
 * Hosts the report step of the no-show dispute as a Compose screen. onAttach injects the factory
 * and passes the screen mode and shift overview from the arguments to the fragment's own view
 * model. The screen draws that view model's error, UI, shift-brief and dialog state and sends its
 * clicks back to it. While the view is at least started, the view model's one-time events and the
 * shift brief's actions are collected. Back presses and link taps go to the flow's root view
 * model, which is reached through the grandparent fragment.
 */
package works.temper.noshow.ui.report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import noshow.dispute.ReportEventCollector
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.R
import works.temper.noshow.di.NoShowComponentProvider
import works.temper.noshow.ui.NoShowDisputeRootViewModel
import works.temper.noshow.ui.report.composables.ContinueWithPaymentAlertDialog
import works.temper.noshow.ui.report.composables.NoShowReportScreenContent
import works.temper.quatavan.core.domain.models.shift.NoShowReportScreenMode
import works.temper.quatavan.core.domain.models.shift.ShiftBriefOverview

/** The report step of the no-show flow (the root fragment's graph opens it with its mode and shift). */
class NoShowReportFragment : Fragment() {

    /**
     * Set only by the inject call in onAttach. Both view-model delegates read it lazily, so
     * touching either before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: NoShowReportViewModel by viewModels { viewModelFactory }

    /** The flow's root view model: this fragment sits in the root fragment's navigation host. */
    val rootViewModel: NoShowDisputeRootViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because the viewModel access below creates the view model
        // through viewModelFactory.
        NoShowComponentProvider.provide(context).inject(this)
        val args = requireArguments()
        // The String-keyed getParcelable is deprecated on newer platform versions. A missing
        // bundle fails in requireArguments and a missing key fails at the !!. onAttach runs again
        // after recreation while the same view model instance is kept, so init is called on that
        // instance again.
        @Suppress("DEPRECATION")
        viewModel.init(
            args.getParcelable<NoShowReportScreenMode>("screenMode")!!,
            args.getParcelable<ShiftBriefOverview>("shiftBriefOverview")!!,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val dialogContent by viewModel.alertDialogState.collectAsState()
                    // The dialog is composed only while alertDialogState holds content; the
                    // negative button uses the same handler as dismissing.
                    dialogContent?.let {
                        ContinueWithPaymentAlertDialog(
                            continuePaymentDialogContent = it,
                            onAlertDialogDismissed = viewModel::onAlertDialogDismissed,
                            onAlertDialogPositiveButtonClicked = viewModel::onAlertDialogPositiveButtonClicked,
                            onAlertDialogNegativeButtonClicked = viewModel::onAlertDialogDismissed,
                        )
                    }
                    val errorInfo by viewModel.errorState.collectAsState()
                    val uiState by viewModel.uiState.collectAsState()
                    val shiftBriefState by viewModel.shiftBriefState.collectAsState()
                    NoShowReportScreenContent(
                        errorInfo,
                        uiState,
                        shiftBriefState,
                        viewModel::acceptPenaltiesClicked,
                        viewModel::startDisputeClicked,
                        ::onBackPressed,
                        ::onHyperlinkClicked,
                        viewModel::onErrorShown,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched separately because the collect below suspends until the lifecycle drops
                // below STARTED. At that point both are cancelled, and they restart on the next
                // start.
                launch { viewModel.events.collect(ReportEventCollector(this@NoShowReportFragment, 0)) }
                // Reads the shift brief's current value once per start, so the actionsFlow
                // collected is the one held at that moment.
                viewModel.shiftBriefState.value.actionsFlow.collect(ReportEventCollector(this@NoShowReportFragment, 1))
            }
        }
        // Tied to the view's lifecycle, so the callback goes away with the view. While it is
        // enabled it takes every back press and passes it to the root view model.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackPressed()
            },
        )
    }

    fun onBackPressed() {
        rootViewModel.onBackPressed()
    }

    /** The links in the report's texts: the no-show FAQ, else the assignment agreement. */
    fun onHyperlinkClicked(link: String) {
        // Only the exact assignment-agreement key string opens the agreement; any other link text
        // opens the FAQ.
        if (link == getString(R.string.no_show_dispute_assignment_agreement_key)) {
            rootViewModel.openAssignmentAgreement()
        } else {
            rootViewModel.openFaq()
        }
    }
}
