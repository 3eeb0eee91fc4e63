/*
 * Shows a checkout dispute in one of two modes, picked from the navigation arguments' screen type.
 * In the comparison mode the worker's and the client's latest proposals sit side by side, and the
 * worker accepts or asks to revise. In the revision mode the worker edits start, end, break and
 * selected expenses and sends them as a dispute. ShiftCheckoutDisputeViewModel holds the loaded
 * checkout and runs accept and dispute, while newProposal judges the edited hours. In revision
 * mode, newProposal's canSubmit is combined with the load state and a break-changed flag to decide
 * whether sending is enabled.
 */
package works.temper.shiftdetail.ui.checkout.dispute

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.textfield.CalendarDateUtils
import java.time.OffsetDateTime
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import shift.checkout.dispute.ShiftCheckoutDisputeCollector
import shift.checkout.dispute.ShiftCheckoutDisputeFragmentArgs
import work.temper.navigation.params.ShiftCheckoutDisputeParams
import works.temper.quatavan.core.data.Status
import works.temper.quatavan.core.data.checkout.InitiateCheckoutRequest
import works.temper.designsystem.xml.timeBreak.BreakTimeSelectorDialog
import works.temper.designsystem.xml.timepicker.TimePickerDialog
import works.temper.shiftdetail.R
import works.temper.shiftdetail.data.checkout.Proposal
import works.temper.shiftdetail.databinding.FragmentShiftCheckoutDisputeBinding
import works.temper.shiftdetail.ui.checkout.ClientCompensationsAdapter
import works.temper.temperAndroid.TemperApplication

/**
 * The client's proposal beside the worker's checkout. On the client's proposal the worker accepts
 * it or opens the revision; on the revision the worker's new proposal is sent as a dispute.
 */
class ShiftCheckoutDisputeFragment : Fragment() {

    /**
     * Both viewModels delegates read this lazily, so it must be set before viewModel or
     * newProposal is first accessed; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: ShiftCheckoutDisputeViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; the checkoutDetails collector checks
     * it and drops updates that arrive without a view.
     */
    var binding: FragmentShiftCheckoutDisputeBinding? = null

    /** The revision's checks: its hours within bounds, and a change against the client's proposal. */
    internal val newProposal: CheckoutDisputeNewProposalViewModel by viewModels { viewModelFactory }

    /**
     * The toggle writes isSelected on the compensation itself; proposalChanged then recounts
     * isSelected over viewModel.compensations.value and hands that count to newProposal.
     */
    val compensationsAdapter = ClientCompensationsAdapter { compensation, isChecked ->
        compensation.isSelected = isChecked
        proposalChanged()
    }

    fun viewModel(): ShiftCheckoutDisputeViewModel = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application as TemperApplication
        // Runs in onAttach, so it comes before onCreate and any first read of the view models; the
        // Provider reads app.viewModelFactory only when asked for it.
        ShiftCheckoutDisputeFragment_MembersInjector.create(Provider { app.viewModelFactory }).injectMembers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShiftCheckoutDisputeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = ShiftCheckoutDisputeFragmentArgs.fromBundle(requireArguments()).params
        // accept and dispute both read the lateinit checkoutId, so it is set here before any
        // button can be pressed.
        viewModel.checkoutId = params.data.id
        viewModel.elteRen.value = params.data
        // Only FREEFLEXER_REVISION opens the revision form; every other screen type shows the
        // comparison with its accept and "not correct" buttons.
        val revision = params.screenType == ShiftCheckoutDisputeParams.ScreenType.FREEFLEXER_REVISION
        binding!!.run {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            layoutCheckoutDisputeProposal.root.visibility = if (revision) View.VISIBLE else View.GONE
            layoutCheckoutDisputeComparison.root.visibility = if (revision) View.GONE else View.VISIBLE
            buttonNotCorrect.visibility = if (revision) View.GONE else View.VISIBLE
            layoutCheckoutDisputeProposal.recyclerViewExpenses.adapter = compensationsAdapter
            buttonNotCorrect.setOnClickListener { viewModel.revise() }
            layoutCheckoutDisputeProposal.linearLayoutStartTime.setOnClickListener {
                // A click does nothing until start has been seeded from the client's proposal in
                // showProposals.
                pickTime(R.string.shift_checkout_start_time, start ?: return@setOnClickListener) { start = it }
            }
            layoutCheckoutDisputeProposal.linearLayoutEndTime.setOnClickListener {
                pickTime(R.string.shift_checkout_end_time, end ?: return@setOnClickListener) { end = it }
            }
            layoutCheckoutDisputeProposal.linearLayoutBreakTime.setOnClickListener {
                // The dialog opens on the current breakMinutes. breakMinutes has no setter, so a
                // pick does not reach proposalChanged; the difference travels through breakChanged
                // instead. For example, with a client break of 30, picking 45 sets it true and
                // picking 30 again sets it back to false.
                BreakTimeSelectorDialog.create(
                    getString(R.string.shift_checkout_break_dialog_title), getString(R.string.shift_checkout_dialog_ok),
                    getString(R.string.shift_checkout_dialog_cancel), breakMinutes,
                ).apply {
                    setOnTimePickedListener {
                        breakMinutes = it
                        breakChanged.value = it != clientBreakMinutes
                        showProposal()
                    }
                }.show(childFragmentManager, BreakTimeSelectorDialog.TAG)
            }
            buttonSend.setOnClickListener {
                if (revision) {
                    // start is still null before the first successful load, and in that case
                    // nothing is sent.
                    if (start == null) return@setOnClickListener
                    // Only DURATION_SHORT and DURATION_LONG block sending, each with a long toast;
                    // any other state goes on to the request.
                    val message = when (newProposal.validateDuration()) {
                        CheckoutDisputeNewProposalViewModel.ProposalState.DURATION_SHORT -> R.string.shift_checkout_error_duration_short
                        CheckoutDisputeNewProposalViewModel.ProposalState.DURATION_LONG -> R.string.shift_checkout_error_duration_long
                        else -> null
                    }
                    if (message != null) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    // The request carries only the ids of the compensations still marked as
                    // selected.
                    val expenses = viewModel.compensations.value.filter { it.isSelected }.map { it.id }
                    // end!! leans on showProposals, which sets start and end together.
                    viewModel.dispute(InitiateCheckoutRequest(start ?: return@setOnClickListener, end!!, breakMinutes, expenses))
                } else {
                    viewModel.accept()
                }
            }
            errorStateWidget.setOnClickListener { ShiftCheckoutDisputeFetchAction(this@ShiftCheckoutDisputeFragment).invoke() }
        }
        val owner = viewLifecycleOwner
        // Every flow is collected in the view's lifecycle scope, so collection stops with the view
        // and starts again when a new view is created; each flow gets its own
        // ShiftCheckoutDisputeCollector index.
        owner.lifecycleScope.launch { viewModel.compensations.collect(ShiftCheckoutDisputeCollector(this@ShiftCheckoutDisputeFragment, 0)) }
        owner.lifecycleScope.launch { viewModel.result.collect(ShiftCheckoutDisputeCollector(this@ShiftCheckoutDisputeFragment, 1)) }
        // In revision mode sending needs a loaded checkout and either a change that newProposal
        // accepts or a differing break. For example, loaded true, changed false and break differs
        // true gives true, while loaded false gives false whatever the rest. In comparison mode
        // only viewModel.canSubmit counts.
        val canSubmit = if (revision) combine(viewModel.canSubmit, newProposal.canSubmit, breakChanged) { loaded, changed, breakDiffers -> loaded && (changed || breakDiffers) } else viewModel.canSubmit
        owner.lifecycleScope.launch { canSubmit.collect(ShiftCheckoutDisputeCollector(this@ShiftCheckoutDisputeFragment, 2)) }
        owner.lifecycleScope.launch { viewModel.elteRen.collect(ShiftCheckoutDisputeCollector(this@ShiftCheckoutDisputeFragment, 3)) }
        owner.lifecycleScope.launch { viewModel.navigation.collect(ShiftCheckoutDisputeCollector(this@ShiftCheckoutDisputeFragment, 4)) }
        owner.lifecycleScope.launch { viewModel.errors.collect(ShiftCheckoutDisputeCollector(this@ShiftCheckoutDisputeFragment, 5)) }
        owner.lifecycleScope.launch {
            viewModel.checkoutDetails.collect { details ->
                val b = binding ?: return@collect
                // The three visibilities are keyed to LOADING, ERROR and SUCCESS, so each of these
                // statuses shows exactly one of the shimmer, the error widget and the content.
                b.includeShimmerLoading.root.visibility = if (details.status == Status.LOADING) View.VISIBLE else View.GONE
                b.errorStateWidget.visibility = if (details.status == Status.ERROR) View.VISIBLE else View.GONE
                b.scrollViewContainer.visibility = if (details.status == Status.SUCCESS) View.VISIBLE else View.GONE
                // Every emission that carries data redraws the comparison; the revision is seeded
                // only on the first one (see showProposals).
                details.data?.let { showProposals(it.latestProposalByWorker, it.latestProposalByClient) }
            }
        }
        ShiftCheckoutDisputeFetchAction(this).invoke()
    }

    /** The worker's new proposal on the revision; it starts from the client's. */
    var start: OffsetDateTime? = null
        set(value) { field = value; proposalChanged() }
    /**
     * Like start, each assignment runs proposalChanged. When showProposals seeds start first,
     * proposalChanged returns early because end is still null, and it runs fully once end is set.
     */
    var end: OffsetDateTime? = null
        set(value) { field = value; proposalChanged() }
    var breakMinutes = 0

    /** The client's break, and whether the revision's break differs from it. */
    private var clientBreakMinutes = 0
    /**
     * Starts false and is read only in the revision's combine.
     */
    private val breakChanged = MutableStateFlow(false)

    /** Hands the revision's hours and expenses to [newProposal], which tells whether they differ from the client's. */
    private fun proposalChanged() {
        // It waits until both ends of the shift are known, so newProposal never sees a half-set
        // range.
        val from = start ?: return
        val until = end ?: return
        newProposal.startDateTime = from
        newProposal.endDateTime = until
        newProposal.expenseSelectionCount = viewModel.compensations.value.count { it.isSelected }
        newProposal.updateCanSubmit()
    }

    /**
     * Only the time of day is replaced; time.with keeps the date and offset. For example, a start
     * of 09:00 with 10:30 picked becomes 10:30 on the same day.
     */
    private fun pickTime(title: Int, time: OffsetDateTime, onPicked: (OffsetDateTime) -> Unit) {
        TimePickerDialog.create(getString(title), getString(R.string.shift_checkout_dialog_ok), getString(R.string.shift_checkout_dialog_cancel)) { picked ->
            onPicked(time.with(picked.toLocalTime()))
            showProposal()
        }.setTime(time).show(childFragmentManager, TimePickerDialog.TAG)
    }

    private fun showProposal() {
        binding?.layoutCheckoutDisputeProposal?.run {
            // Unset times keep their current text, while the break line is always rewritten.
            start?.let { textViewStartTime.text = CalendarDateUtils.formatTime(it) }
            end?.let { textViewEndTime.text = CalendarDateUtils.formatTime(it) }
            textViewBreakTime.text = getString(R.string.shift_checkout_break_minutes, breakMinutes)
        }
    }

    /** The worker's and the client's hours side by side. */
    private fun showProposals(worker: Proposal, client: Proposal) {
        binding!!.layoutCheckoutDisputeComparison.run {
            startTimeYou.text = CalendarDateUtils.formatTime(worker.start)
            startTimeClient.text = CalendarDateUtils.formatTime(client.start)
            endTimeYou.text = CalendarDateUtils.formatTime(worker.end)
            endTimeClient.text = CalendarDateUtils.formatTime(client.end)
            breakYou.text = getString(R.string.shift_checkout_break_minutes, worker.totalBreakDurationInMinutes)
            breakClient.text = getString(R.string.shift_checkout_break_minutes, client.totalBreakDurationInMinutes)
            // Expense totals are shown through toString, without currency formatting.
            expensesYou.text = worker.totalExpensesAmount.toString()
            expensesClient.text = client.totalExpensesAmount.toString()
        }
        // Seeds the revision only while start is unset, so later emissions do not overwrite the
        // worker's edits. The proposed times and the original selection count go into newProposal
        // before start and end are assigned, because those setters run proposalChanged and
        // updateCanSubmit. originalSelectionCount is the size of the client's expense list, which
        // matches the compensations that the view model marks as all selected.
        if (start == null) {
            newProposal.proposedStartDateTime = client.start
            newProposal.proposedEndDateTime = client.end
            newProposal.originalSelectionCount = client.expenseDeductibles.size
            start = client.start
            end = client.end
            clientBreakMinutes = client.totalBreakDurationInMinutes
            // breakMinutes equals clientBreakMinutes after seeding, so breakChanged stays false
            // until the dialog changes it.
            breakMinutes = client.totalBreakDurationInMinutes
        }
        showProposal()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views go, and it makes the null check in the
        // checkoutDetails collector skip late updates.
        binding = null
    }
}
