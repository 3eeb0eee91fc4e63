/*
 * Hosts the client-name filter in a ComposeView whose content ClientNameContent renders. It turns
 * the view model's navigation events into fragment navigation. viewModel is built by the injected
 * viewModelFactory, so inject must run before viewModel is first read.
 */
package works.temper.filters.ui.clientName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.d_2
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import clientname.ClientNameContent
import jobs.BaseFragment
import kotlinx.coroutines.launch

/** The client-name filter, a screen of the filter flow (ClientNameContent draws it). */
class FilterClientNameFragment : BaseFragment() {

    /**
     * Set by DaggerFilterComponent.inject; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<FilterClientNameViewModel>(factoryProducer = { viewModelFactory })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // remember keeps one ClientNameContent across recompositions instead of building a
                // new one each time.
                val content = remember { ClientNameContent(this@FilterClientNameFragment) }
                content.invoke(d_2.of(currentComposer), 0)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and stops when it drops below
            // that, so events are handled only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { handleNavigationEvent(it) }
            }
        }
    }

    companion object {
        fun create() = FilterClientNameFragment()
    }
}
