/*
 * A full-screen fragment without bottom navigation that shows the select-substitute screen as
 * Compose content and turns its view model's navigation events into actions. The screen's own view
 * model comes from the injected factory. The shared view model is scoped to the substitution
 * navigation graph, so the other screens in that graph get the same instance. onCreateView builds
 * the UI, and onViewCreated then starts collecting events tied to the view's lifecycle.
 */
package works.temper.shiftdetail.ui.substitution.selectSubstitute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import collectors.FlowEventCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.substitution.HiltFragment
import app.substitution.SelectSubstituteContent
import androidx.compose.runtime.d_2
import works.temper.shiftdetail.R
import works.temper.shiftdetail.ui.substitution.SubstitutionSharedViewModel

class SelectSubstituteFragment : HiltFragment() {
    /**
     * This must be assigned before viewModel is first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: SelectSubstituteViewModel by viewModels { viewModelFactory }

    // Shared with the other screens of the substitution navigation graph, made by the app's factory
    val sharedViewModel: SubstitutionSharedViewModel by navGraphViewModels(R.id.substitution_nav_graph) { defaultViewModelProviderFactory }

    override fun hasBottomNavigation(): Boolean = false

    override fun isFullScreen(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose content receives the fragment itself, not only its context.
        return ComposeView(requireContext())
            .apply {
                this.setContent {
                    SelectSubstituteContent(this@SelectSubstituteFragment).invoke(d_2.of(currentComposer), 0)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigationEvents = viewModel.navigationEvents
        // The view's lifecycle owner is used rather than the fragment's, so collection stops when
        // the view is destroyed even if the fragment lives on.
        val lifecycleOwner = viewLifecycleOwner
        // Collect navigation events only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The block is cancelled on stop and relaunched on start, so no events are
                // received while the view is stopped. receiveAsFlow hands each event to only one
                // collector.
                navigationEvents.channel.receiveAsFlow().collect(FlowEventCollector(this@SelectSubstituteFragment, 23))
            }
        }
    }
}
