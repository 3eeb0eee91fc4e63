/*
 * Hosts the review step of the no-show dispute as a Compose screen. onAttach injects the factory
 * and passes the screen mode and shift overview from the generated argument class to the step's
 * view model, whose error, UI and shift-brief state the screen draws. While the view is started,
 * it collects the view model's events and document downloads and reloads on each dispute-status
 * event from the root view model. It also collects the shift brief's actions. Back presses and
 * link taps are handled by the root view model reached through the grandparent fragment.
 */
package works.temper.noshow.ui.review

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
import app.noshow2.NoShowDisputeReviewFragmentArgs
import app.noshow2.createContactActionEffectCollector
import app.noshow2.createDisputeEffectCollector
import app.noshow2.createDocumentDownloadFlowCollector
import kotlinx.coroutines.launch
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.R
import works.temper.noshow.di.NoShowComponentProvider
import works.temper.noshow.ui.NoShowDisputeRootViewModel
import works.temper.noshow.ui.review.composables.NoShowDisputeReviewScreenContent

/** The review step of the no-show flow: the dispute's stages and the action they allow. */
class NoShowDisputeReviewFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: NoShowDisputeReviewViewModel by viewModels { viewModelFactory }

    /**
     * The grandparent fragment owns this instance, so the report step, asking from the same host
     * with the same type, gets the same one.
     */
    val rootViewModel: NoShowDisputeRootViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before the viewModel access on the next lines, because the view model is built
        // by the injected factory.
        NoShowComponentProvider.provide(context).inject(this)
        val args = NoShowDisputeReviewFragmentArgs.fromBundle(requireArguments())
        viewModel.init(args.screenMode, args.shiftBriefOverview)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val error by viewModel.errorState.collectAsState()
                    val uiState by viewModel.uiState.collectAsState()
                    val shiftBriefState by viewModel.shiftBriefState.collectAsState()
                    // The screen's back action calls the root view model directly, the same target
                    // as the system back callback below.
                    NoShowDisputeReviewScreenContent(
                        error,
                        uiState,
                        shiftBriefState,
                        viewModel::actionButtonClicked,
                        rootViewModel::onBackPressed,
                        ::onHyperlinkClicked,
                        viewModel::onErrorShown,
                        viewModel::onUserFileClick,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector is launched on its own so they all run together. The final
                // collect suspends the block until STOP cancels them all, and STARTED restarts
                // them.
                launch { viewModel.events.collect(createDisputeEffectCollector()) }
                launch { viewModel.documentDownloads.collect(createDocumentDownloadFlowCollector()) }
                launch {
                    // Coming back from the payment page shows the payment's result.
                    rootViewModel.disputeStatusEvents.collect { viewModel.load() }
                }
                // Uses the shift brief held when the view reaches STARTED; a later value of
                // shiftBriefState is picked up only on the next start.
                viewModel.shiftBriefState.value.actionsFlow.collect(createContactActionEffectCollector())
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = rootViewModel.onBackPressed()
            },
        )
    }

    /** The links in the review's texts: the assignment agreement, else the no-show FAQ. */
    fun onHyperlinkClicked(link: String) {
        // Any link other than the exact agreement key string opens the FAQ.
        if (link == getString(R.string.no_show_dispute_assignment_agreement_key)) {
            rootViewModel.openAssignmentAgreement()
        } else {
            rootViewModel.openFaq()
        }
    }
}
