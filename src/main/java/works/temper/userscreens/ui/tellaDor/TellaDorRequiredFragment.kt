package works.temper.userscreens.ui.tellaDor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tellaDor.TellaDorRequiredClickListener
import app.tellaDor.TellaDorRequiredFragmentBase
import app.tellaDor.TellaDorRequiredObserver
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.userscreens.databinding.FragmentTellaDorRequiredBinding

/**
 * After the identity check: the worker is told a right-to-work document is needed, and adds its
 * share code or explores first. A worker with a document on file moves straight on.
 */
class TellaDorRequiredFragment : TellaDorRequiredFragmentBase() {

    lateinit var navigateNextFlowUseCase: NavigateNextFlowUseCase
    lateinit var flowManager: FlowManager
    lateinit var navigator: TellaDorNavigator
    lateinit var viewModel: TellaDorViewModel

    /** Non-null only between onCreateView and onDestroyView. */
    var binding: FragmentTellaDorRequiredBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTellaDorRequiredBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.btnAddTellaDor.setOnClickListener(TellaDorRequiredClickListener(this, 0))
        binding.btnExploreTemper.setOnClickListener(TellaDorRequiredClickListener(this, 1))
        viewModel.isLoading.observe(viewLifecycleOwner, TellaDorRequiredObserver(this, 0))
        viewModel.hasTellaDorDocument.observe(viewLifecycleOwner, TellaDorRequiredObserver(this, 1))
        viewModel.getTellaDorDocuments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Leaves the right-to-work screens: back to what was open before the required screen. */
        fun close(fragment: androidx.fragment.app.Fragment) {
            fragment.parentFragmentManager.popBackStack(
                TellaDorRequiredFragment::class.java.name, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }
}
