/*
 * Shows a bottom sheet that lists rule titles and descriptions, built from dynamic values passed
 * in the fragment arguments. The companion's create stores those values in the arguments, and
 * onViewCreated reads them back and hands them to the view model. It then wires up the list and
 * starts collecting the view model's state and navigation flows. Each content list is mapped to
 * items and diffed into one shared adapter, and each navigation direction opens either web content
 * or the insurance screen.
 */
package works.temper.regulations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import works.temper.designsystem.xml.dialogFragments.RoundedCornerBottomSheetDialogFragment
import works.temper.localisation.R
import works.temper.regulations.RulesAndRegulationViewModel.RulesAndRegulationDirections
import works.temper.regulations.databinding.RulesAndRegulationsDialogBinding
import works.temper.regulations.di.inject
import works.temper.regulations.items.RuleDescriptionItem
import works.temper.regulations.items.RuleTitleItem
import works.temper.regulations.models.RulesAndRegulationsContent
import works.temper.regulations.models.RulesAndRegulationsDynamicValues
import works.temper.webview.navigator.WebViewNavigator

class RulesAndRegulationBottomSheetDialog : RoundedCornerBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the binding getter
     * throws through requireNotNull.
     */
    private var _binding: RulesAndRegulationsDialogBinding? = null
    private val binding: RulesAndRegulationsDialogBinding
        get() = requireNotNull(_binding)

    /**
     * Assigned in onViewCreated from the arguments, so reading it earlier throws an uninitialized
     * property error.
     */
    private lateinit var dynamicValues: RulesAndRegulationsDynamicValues

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var webNavigator: WebViewNavigator

    @Inject
    lateinit var navigator: RulesAndRegulationsNavigator

    /**
     * The factory lambda runs only on first access, so viewModelFactory must already be injected
     * in onAttach before anything touches viewModel.
     */
    private val viewModel: RulesAndRegulationViewModel by viewModels { viewModelFactory }

    /**
     * Created with the fragment rather than the view, so the same adapter is attached again if the
     * view is recreated.
     */
    private val rulesAdapter = GroupAdapter<GroupieViewHolder<*>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated uses viewModel or the navigators, because they are
        // lateinit fields.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RulesAndRegulationsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle and a bundle without the parcelable both throw, so this dialog only
        // works when built through create.
        arguments?.let {
            dynamicValues = BundleCompat.getParcelable(
                it, ARG_RULES_AND_REGULATIONS_VALUES, RulesAndRegulationsDynamicValues::class.java
            ) ?: throw IllegalStateException("RulesAndRegulationsValues argument is required")
            // Values reach the view model before its flows are collected below.
            viewModel.initWithExtras(dynamicValues)
            initViews()
            observeViewModel()
        } ?: throw IllegalStateException("RulesAndRegulationsValues argument is required")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        with(binding) {
            recycler.adapter = rulesAdapter
            toolbar.setNavigationOnClickListener { dismiss() }
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends until its flow completes, so
     * collecting both in one coroutine could block navigation behind state. Both collectors stop
     * when the view drops below STARTED and restart when it returns.
     */
    private fun observeViewModel() = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { renderScreenState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigateTo.collect { performNavigation(it) }
            }
        }
    }

    private fun renderScreenState(content: List<RulesAndRegulationsContent>) {
        // The when has no else branch, so any new content subtype must get a mapping here before
        // this compiles.
        rulesAdapter.update(content.map {
            when (it) {
                is RulesAndRegulationsContent.RuleDescription -> RuleDescriptionItem(it)
                is RulesAndRegulationsContent.RuleTitle -> RuleTitleItem(it)
            }
        })
    }

    /**
     * Marked suspend because it is called from inside collect.
     */
    private suspend fun performNavigation(direction: RulesAndRegulationDirections) {
        when (direction) {
            is RulesAndRegulationDirections.MoreDetailsAboutCancellation ->
                webNavigator.loadData(
                    requireContext(),
                    direction.assignmentAgreementContent,
                    requireContext().resources.getString(R.string.assignment_agreement_title)
                )

            RulesAndRegulationDirections.MoreDetailsAboutFreeSecurity ->
                navigator.openInsurance(requireContext())
        }
    }

    companion object {
        val TAG: String = RulesAndRegulationBottomSheetDialog::class.java.name
        private const val ARG_RULES_AND_REGULATIONS_VALUES = "ARG_RULES_AND_REGULATIONS_VALUES"

        /**
         * Only supported way to build the dialog, because it stores the values under the key
         * onViewCreated requires.
         */
        fun create(dynamicValues: RulesAndRegulationsDynamicValues) = RulesAndRegulationBottomSheetDialog().apply {
            arguments = bundleOf(ARG_RULES_AND_REGULATIONS_VALUES to dynamicValues)
        }
    }

}
