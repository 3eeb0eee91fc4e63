/*
 * Renders TermsAndConditionsViewModel.state into four views found by id: a progress view, an error
 * widget whose retry calls load, the terms text parsed from HTML, and the accept button, which
 * calls onAcceptClick. The state is collected only while the view is at least STARTED. A second
 * coroutine collects the navigation events and, on an OnboardingStepNavigation, continues
 * onboarding with the FlowManager from UserScreensGraph.
 */
package works.temper.userscreens.ui.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.feedback.watchers.OnboardingNavigationHandler
import app.feedback.watchers.OnboardingStepNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.error.ErrorStateWidget
import works.temper.userscreens.R
import works.temper.userscreens.di.UserScreensGraph
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.base.collectOnboardingNavigation
import works.temper.userscreens.ui.base.continueOnboarding

/** The terms step: the latest terms and conditions, which the worker accepts to go on. */
class TermsAndConditionsFragment : UserScreenBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: TermsAndConditionsViewModel by viewModels { viewModelFactory }

    override val screenName = "terms_and_conditions"
    /**
     * Looked up from the current view on every read, so it is null before onCreateView and after
     * the view is destroyed.
     */
    override val toolbarView: Toolbar? get() = view?.findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contents = view.findViewById<TextView>(R.id.termsContents)!!
        val progress = view.findViewById<View>(R.id.termsProgress)!!
        val error = view.findViewById<ErrorStateWidget>(R.id.termsError)!!
        val accept = view.findViewById<LoadingButton>(R.id.btnAcceptTerms)!!
        accept.setOnClickListener { viewModel.onAcceptClick() }
        error.setRetryAction { viewModel.load() }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection below STARTED and starts it again on
            // return, so the views are drawn again from the current state each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Exactly one group is visible per state: Loading shows progress, Error shows the
                // error widget, and Loaded shows the text and the button.
                viewModel.state.collect { state ->
                    progress.isVisible = state == TermsAndConditionsViewModel.State.Loading
                    error.isVisible = state == TermsAndConditionsViewModel.State.Error
                    contents.isVisible = state is TermsAndConditionsViewModel.State.Loaded
                    accept.isVisible = state is TermsAndConditionsViewModel.State.Loaded
                    if (state is TermsAndConditionsViewModel.State.Loaded) {
                        contents.text = HtmlCompat.fromHtml(state.terms.contents, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        // While accepting, the button spins and is disabled, so a second tap
                        // cannot send another accept.
                        if (state.accepting) accept.startLoading() else accept.stopLoading()
                        accept.isEnabled = !state.accepting
                    }
                }
            }
        }
        // Accepted: on to the next step.
        val flowManager = UserScreensGraph.get(requireContext()).flowManager
        viewLifecycleOwner.lifecycleScope.launch {
            // continueOnboarding runs in its own coroutine on the view's lifecycle scope, so it is
            // cancelled if the view goes away first.
            viewLifecycleOwner.collectOnboardingNavigation(viewModel.navigationEvents, OnboardingNavigationHandler { event ->
                if (event is OnboardingStepNavigation) viewLifecycleOwner.lifecycleScope.launch { continueOnboarding(flowManager) }
            })
        }
    }
}
