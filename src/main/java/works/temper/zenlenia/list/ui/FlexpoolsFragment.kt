package works.temper.zenlenia.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import flexpools.ScreenContent
import flexpools.FlexpoolsBaseFragment
import insets.applyInsets
import kotlinx.coroutines.launch
import navigation.NavigationCollector

class FlexpoolsFragment : FlexpoolsBaseFragment() {
    val viewModel: FlexpoolsViewModel by viewModels()

    override fun applyWindowInsets() {
        val view = requireView()
        applyInsets(view, 2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The handler keeps the fragment and reads its view model only when an action arrives.
            ScreenContent(viewModel, onAction = FlexpoolsActionHandler(this@FlexpoolsFragment))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val navigationEvents = viewModel.navigationEvents
        // The view's lifecycle owner is used instead of the fragment's, so collection ends with
        // the view and a recreated view starts one fresh collector rather than a second one.
        val owner = viewLifecycleOwner
        // Navigation events are only collected while the view is at least started.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect(NavigationCollector(this@FlexpoolsFragment))
            }
        }
        // The key has to match the one the result is posted under.
        // The details screen posts what was done with a flexpool: a banner tells of it (leaving
        // clears it), and the lists reload.
        parentFragmentManager.setFragmentResultListener("zenlenia_action_result", viewLifecycleOwner) { key, result ->
            val action = BannerAction.entries[result.getInt(key)]
            viewModel.bannerStateFlow.value = action.takeIf { it != BannerAction.LEFT }
            viewModel.loadFlexpools(false)
        }
    }
}
