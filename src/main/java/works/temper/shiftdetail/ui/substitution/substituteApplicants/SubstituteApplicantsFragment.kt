/*
 * Hosts the substitute applicants screen in a ComposeView. The screen's view model is built here
 * from the substitution graph's shared view model, the navigation arguments, the app's repository
 * and analytics. Its state and dialog flows drive the compose content. Its success flow and its
 * navigation event channel are collected while the view is started, and each is handed to a
 * SubstituteFlowCollector bound to this fragment.
 */
package works.temper.shiftdetail.ui.substitution.substituteApplicants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navGraphViewModels
import app.substitution.ui.SubstituteApplicantsFragmentArgs
import app.substitution.ui.SubstituteFlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import shift.application.ShiftApplicationFlow
import tracking.DataComponent
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.quatavan.core.data.ResourceProviderImpl
import works.temper.shiftdetail.R
import works.temper.shiftdetail.ui.substitution.SubstitutionSharedViewModel
import works.temper.temperAndroid.TemperApplication

/**
 * The substitution request's applicants, one card (their profile) each, opened on the one chosen on
 * the select screen; the worker accepts the one on show as substitute, which closes the
 * substitution screens and leaves home the result that opens its dashboard.
 */
class SubstituteApplicantsFragment : Fragment() {

    private val app get() = requireContext().applicationContext as TemperApplication

    /**
     * This is scoped to substitution_nav_graph, so every screen of that graph gets the same
     * instance. The graph must be on the back stack, and the instance lives until the graph is
     * popped.
     */
    private val sharedViewModel: SubstitutionSharedViewModel by navGraphViewModels(R.id.substitution_nav_graph) { app.viewModelFactory }

    /**
     * The arguments are read afresh on each access; requireArguments throws when the fragment has
     * none.
     */
    private val args get() = SubstituteApplicantsFragmentArgs.fromBundle(requireArguments())

    val viewModel: SubstituteApplicantsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The factory builds this one view model whatever class is asked for, hence the
             * unchecked cast.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = SubstituteApplicantsViewModel(
                sharedViewModel, args, app.substitutionRepository, ResourceProviderImpl(app), DataComponent(app.analyticsService),
            ) as T
        }
    }

    /** The app's shift application notices, which home shows. */
    val notificationsCenter: ShiftApplicationFlow get() = app.shiftApplicationFlow

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Both flows are collected only while the view's lifecycle is at least STARTED.
                val state = viewModel.state.collectAsStateWithLifecycle()
                val error = viewModel.dialog.collectAsStateWithLifecycle()
                AppTheme {
                    SubstituteApplicantsContent(state, error, this@SubstituteApplicantsFragment).invoke(d_2.of(currentComposer), 0)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the block each time the view starts and cancels it on stop. Because it is tied
            // to the view's lifecycle, it ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child because collect suspends for as long as it runs. Collecting
                // it inline would keep the navigation collection below from ever starting.
                launch { viewModel.success.collect(SubstituteFlowCollector(this@SubstituteApplicantsFragment, 1)) }
                viewModel.navigationEvents.channel.receiveAsFlow().collect(SubstituteFlowCollector(this@SubstituteApplicantsFragment, 0))
            }
        }
    }
}
