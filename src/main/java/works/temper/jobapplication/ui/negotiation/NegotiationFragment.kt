/*
 * Shows NegotiationViewModel's uiState as shift items plus an optional comment item and a
 * total-earnings line, and sends rate taps, comment edits and the apply button to the view model.
 * The view model comes from the injected factory, so the injection in onAttach must run before
 * viewModelLazy is first read. State is loaded once per view model. The applied result either
 * leaves the step by back navigation or shows a toast.
 */
package works.temper.jobapplication.ui.negotiation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.dispatch.AppBarOffsetListener
import consent.flags.BaseVmFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.launch
import negotiation.NegotiationShiftItemSwitchMap
import works.temper.designsystem.xml.negotiation.CommentItemUIModel
import works.temper.designsystem.xml.negotiation.NegotiationShiftItem
import works.temper.designsystem.xml.utils.CurrencyFormatter
import works.temper.jobapplication.di.ShiftApplicationGraph
import works.temper.quatavan.core.flownavigation.FlowManager
import works.temper.quatavan.core.flownavigation.NavigateNextFlowUseCase
import works.temper.shiftapplication.R
import works.temper.shiftapplication.databinding.FragmentNegotiationBinding

/** The application's negotiation step: a rate per chosen shift, a comment, then apply. */
@AndroidEntryPoint
class NegotiationFragment : BaseVmFragment<NegotiationViewModel>() {

    @Inject
    lateinit var flowManager: FlowManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigateNextFlowUseCase: NavigateNextFlowUseCase

    /**
     * Created lazily with the injected factory; reading it before onAttach has injected would hit
     * an uninitialised lateinit.
     */
    val viewModelLazy = viewModels<NegotiationViewModel> { viewModelFactory }

    override val viewModel: NegotiationViewModel get() = viewModelLazy.value

    var binding: FragmentNegotiationBinding? = null

    /**
     * One adapter per fragment instance, attached to each new RecyclerView the view creates.
     */
    private val adapter = GroupieAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ShiftApplicationGraph.get(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNegotiationBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModelLazy.value
        with(binding!!) {
            viewToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            appbar.addOnOffsetChangedListener(AppBarOffsetListener(this@NegotiationFragment, 1))
            viewListItemHeader.tvTitle.setText(R.string.negotiation_title)
            viewListItemHeader.tvDescription.setText(R.string.negotiation_description)
            rvShifts.layoutManager = LinearLayoutManager(requireContext())
            rvShifts.adapter = adapter
            viewApplyShift.btnApplyShift.setOnClickListener {
                viewApplyShift.btnApplyShift.startLoading()
                viewModel.apply()
                // Reads uiState right after apply(). If the comment's helper text is the
                // required-comment error, the spinner stops at once; otherwise it runs until
                // applied emits.
                if (viewModel.uiState.value?.comment?.commentHelperText is CommentItemUIModel.CommentHelperTextState.CommentRequiredError) {
                    viewApplyShift.btnApplyShift.stopLoading()
                }
            }
        }
        viewModel.applied.observe(viewLifecycleOwner) { applied ->
            binding?.viewApplyShift?.btnApplyShift?.stopLoading()
            // Any result stops the spinner. True leaves the step by back navigation; false shows a
            // toast.
            if (applied) requireActivity().onBackPressedDispatcher.onBackPressed()
            else Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started, and collection starts again on
            // each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state == null) return@collect
                    // Replaces the whole list on each state: one item per shift, then a comment
                    // item when the state has a comment.
                    adapter.update(state.shifts.map { shift ->
                        NegotiationShiftItem(shift) { item, negotiation ->
                            val step = when (NegotiationShiftItemSwitchMap.`$SwitchMap$works$temper$designsystem$xml$negotiation$NegotiationShiftItem$Negotiation`[negotiation.ordinal]) {
                                // The negotiation's ordinal is looked up in the switch map. Entry
                                // 1 sends +RATE_STEP to changeRate, entry 2 sends -RATE_STEP, and
                                // anything else sends 0.0.
                                1 -> RATE_STEP
                                2 -> -RATE_STEP
                                else -> 0.0
                            }
                            // The step goes to the view model with the tapped shift.
                            viewModel.changeRate(item, step)
                        }
                    } + listOfNotNull(state.comment?.let { CommentItem(it.message, it.commentHelperText, viewModel::updateComment) }))
                    // Sums rate times hours over all shifts, with hours taken from whole minutes.
                    // For example, 12.5 per hour from 09:00 to 13:30 is 270 minutes, or 4.5 hours,
                    // giving 56.25. The total uses the first shift's currency; with no shifts the
                    // text is set to null.
                    binding?.viewApplyShift?.tvTotalEarnings?.text = state.shifts.firstOrNull()?.let { first ->
                        getString(R.string.negotiation_total_earnings, CurrencyFormatter.format(first.currency, state.shifts.sumOf { it.negotiatedEarningsPerHour * Duration.between(it.startTime, it.endTime).toMinutes() / 60.0 }.toFloat()))
                    }
                }
            }
        }
        // Loads only while the view model has no state, so a recreated view reuses what is already
        // loaded.
        if (viewModel.uiState.value == null) viewModel.load()
    }

    companion object {
        /** What one tap on a shift's increase or decrease moves its hourly rate by. */
        const val RATE_STEP = 0.5
    }
}
