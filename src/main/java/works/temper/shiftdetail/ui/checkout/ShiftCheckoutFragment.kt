/*
 * Runs the checkout page: the view model holds the times, break, selected expenses and payment
 * option, and the page feeds user edits into it and shows what it reports back. onAttach must set
 * the injected fields before anything reads the view model; onViewCreated loads the arguments and
 * any saved times, wires the dialogs and lists, starts collectors for validation, payment options,
 * errors and navigation, and only then hands the data to the view model. Each edit ends by
 * launching initialStateJob, which redraws the times, break and earnings.
 */
package works.temper.shiftdetail.ui.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.navigation.Destination
import checkoutstate.CheckoutSuccessEvent
import checkoutstate.PaymentDetailsUnavailableEvent
import java.time.OffsetDateTime
import javax.inject.Provider
import kotlinx.coroutines.launch
import work.temper.navigation.params.ShiftCheckoutParams
import works.temper.designsystem.xml.timeBreak.BreakTimeSelectorDialog
import works.temper.designsystem.xml.timepicker.TimePickerDialog
import works.temper.shiftdetail.R
import works.temper.shiftdetail.databinding.FragmentShiftCheckoutBinding
import works.temper.shiftdetail.navigator.ShiftDetailNavigator
import works.temper.shiftdetail.ui.checkout.paymentProcessInfo.CheckoutPaymentsFAQFragment
import works.temper.temperAndroid.TemperApplication

/**
 * Checks out a shift: the worked start and end times and break, the client's expenses that apply,
 * and how the worker is paid. After the checkout the feedback on the shift follows.
 */
class ShiftCheckoutFragment : Fragment() {

    /**
     * Set in onAttach; reading it earlier throws.
     */
    lateinit var navigator: ShiftDetailNavigator

    /**
     * Read by the viewModels factory lambda, so it must be set before checkoutViewModel is first
     * used.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access and kept across configuration changes, scoped to this
     * fragment.
     */
    private val checkoutViewModel: ShiftCheckoutViewModel by viewModels { viewModelFactory }

    /**
     * Only non-null between onCreateView and onDestroyView.
     */
    var binding: FragmentShiftCheckoutBinding? = null

    /**
     * The tapped expense's flag is changed in place and its id added to or removed from
     * selectedShiftIds, then the earnings are redrawn.
     */
    val compensationsAdapter = ClientCompensationsAdapter { compensation, isChecked ->
        compensation.isSelected = isChecked
        if (isChecked) checkoutViewModel.selectedShiftIds.add(compensation.id) else checkoutViewModel.selectedShiftIds.remove(compensation.id)
        // initialStateJob is a suspend function, so it needs a coroutine; the view's scope drops
        // it if the view is gone.
        viewLifecycleOwner.lifecycleScope.launch { initialStateJob() }
    }

    private val paymentOptionsAdapter = PaymentOptionsAdapter { option ->
        checkoutViewModel.selectedPaymentOption = option.optionType
        // Rebuilds the whole list so only the tapped option is selected: with options a, b and c,
        // tapping b gives a false, b true, c false, and the collector below submits that list.
        checkoutViewModel.paymentOptionsState.value = checkoutViewModel.paymentOptions.map { it.copy(isSelected = it.id == option.id) }
    }

    fun viewModel(): ShiftCheckoutViewModel = checkoutViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fields its Dagger injector sets, from the app's navigators and view model factory.
        val app = requireActivity().application as TemperApplication
        // The Provider lambdas run when injection reads them; the !! throws if no
        // ShiftDetailNavigator is registered with the app.
        ShiftCheckoutFragment_MembersInjector.create(
            Provider { app.get(ShiftDetailNavigator::class.java)!! }, Provider { app.viewModelFactory },
        ).injectMembers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentShiftCheckoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val data = requireArguments().getParcelable<ShiftCheckoutParams>(Destination.PARAMS)!!.data
        @Suppress("DEPRECATION")
        val editedStart = savedInstanceState?.getSerializable(KEY_START_TIME) as? OffsetDateTime
        @Suppress("DEPRECATION")
        val editedEnd = savedInstanceState?.getSerializable(KEY_END_TIME) as? OffsetDateTime
        checkoutViewModel.run {
            matchId = data.matchId
            clientName = data.clientName
            hourlyRate = data.earningsPerHour
            startDateTime = editedStart ?: data.startTime
            endDateTime = editedEnd ?: data.endTime
            // The picker bounds keep the shift's original times even when the shown times were
            // edited.
            startDateTimeForDatePicker = data.startTime
            endDateTimeForDatePicker = data.endTime
        }
        binding!!.run {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The payment information: the payments FAQ sheet.
            toolbar.menu.add(R.string.checkout_payments_faq_menu).apply {
                // Shown as an icon on the toolbar, not hidden in the overflow menu.
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    CheckoutPaymentsFAQFragment().show(childFragmentManager, CheckoutPaymentsFAQFragment.TAG)
                    // true marks the click as handled.
                    true
                }
            }
            recyclerViewExpenses.adapter = compensationsAdapter
            recyclerViewPaymentOptions.adapter = paymentOptionsAdapter
            linearLayoutStartTime.setOnClickListener {
                // The dialog opens at the current start time.
                pickTime(R.string.shift_checkout_start_time, checkoutViewModel.startDateTime) {
                    checkoutViewModel.startDateTime = it
                    // applyValidation runs only when both checks return true; && stops at the
                    // first false, so an invalid start leaves the end unchecked.
                    if (checkoutViewModel.validateStartDate() && checkoutViewModel.validateEndDate()) checkoutViewModel.applyValidation()
                }
            }
            linearLayoutEndTime.setOnClickListener {
                pickTime(R.string.shift_checkout_end_time, checkoutViewModel.endDateTime) {
                    checkoutViewModel.endDateTime = it
                    // Here the end is checked first, so an invalid end leaves the start unchecked.
                    if (checkoutViewModel.validateEndDate() && checkoutViewModel.validateStartDate()) checkoutViewModel.applyValidation()
                }
            }
            linearLayoutBreakTime.setOnClickListener {
                // The dialog opens preset to the current break.
                BreakTimeSelectorDialog.create(
                    getString(R.string.shift_checkout_break_dialog_title), getString(R.string.shift_checkout_dialog_ok),
                    getString(R.string.shift_checkout_dialog_cancel), checkoutViewModel.breakMinutes,
                ).apply {
                    setOnTimePickedListener {
                        checkoutViewModel.breakMinutes = it
                        // Inside apply {} a bare viewLifecycleOwner is the dialog's; the page's is meant.
                        this@ShiftCheckoutFragment.viewLifecycleOwner.lifecycleScope.launch { initialStateJob() }
                    }
                }.show(childFragmentManager, BreakTimeSelectorDialog.TAG)
            }
            // Confirming the hours is what lets valid times be sent.
            agreementCheckbox.setOnCheckedChangeListener { _, isChecked ->
                checkoutViewModel.validationOverride = isChecked
                // The override is stored before validating, so the checks see the new checkbox
                // state.
                if (checkoutViewModel.validateStartDate() && checkoutViewModel.validateEndDate()) checkoutViewModel.applyValidation()
            }
            buttonSend.setOnClickListener(ShiftCheckoutClickListener(this@ShiftCheckoutFragment))
        }
        val owner = viewLifecycleOwner
        // Each collector runs in the view's scope and stops when the view is destroyed, so it
        // never touches a stale binding.
        owner.lifecycleScope.launch { checkoutViewModel.validationStateRef.collect(ShiftCheckoutStateCollector(this@ShiftCheckoutFragment)) }
        owner.lifecycleScope.launch { checkoutViewModel.paymentOptionsStateRef.collect { paymentOptionsAdapter.submitList(it) } }
        owner.lifecycleScope.launch {
            checkoutViewModel.errorFlow.collect { error ->
                val message = when (error) {
                    // Both duration errors use fixed texts.
                    ShiftCheckoutViewModel.CheckoutErrorType.DURATION_SHORT -> getString(R.string.shift_checkout_error_duration_short)
                    ShiftCheckoutViewModel.CheckoutErrorType.DURATION_LONG -> getString(R.string.shift_checkout_error_duration_long)
                    // A refusal the server explains (such as a break longer than the hours) shows its message.
                    ShiftCheckoutViewModel.CheckoutErrorType.GENERIC ->
                        checkoutViewModel.serverErrorMessage ?: getString(R.string.shift_checkout_error_generic)
                }
                // Shown for each error the flow emits.
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
        owner.lifecycleScope.launch {
            // Success opens the feedback and removes the checkout from the back stack, so back
            // from feedback does not return here.
            checkoutViewModel.navigationFlow.collect { event ->
                when (event) {
                    is CheckoutSuccessEvent -> findNavController().navigate(
                        R.id.shiftFeedback,
                        bundleOf("clientName" to event.clientName, "matchId" to event.matchId),
                        navOptions { popUpTo(R.id.shiftCheckout) { inclusive = true } },
                    )
                    // An object, so it is matched by value rather than with is.
                    PaymentDetailsUnavailableEvent ->
                        Toast.makeText(requireContext(), R.string.shift_checkout_payment_details_unavailable, Toast.LENGTH_LONG).show()
                }
            }
        }
        // Comes last: by then the view model holds the times set above and all collectors have
        // been launched.
        checkoutViewModel.setCheckoutData(data)
    }

    /**
     * Opens a time picker preset to time and hands the chosen time, on the shift's date, to
     * onPicked.
     */
    private fun pickTime(title: Int, time: OffsetDateTime, onPicked: (OffsetDateTime) -> Unit) {
        TimePickerDialog.create(getString(title), getString(R.string.shift_checkout_dialog_ok), getString(R.string.shift_checkout_dialog_cancel)) { picked ->
            // The picker gives a time of day; the shift's date stays.
            onPicked(time.with(picked.toLocalTime()))
            // Runs after onPicked, so the redraw shows the new time.
            viewLifecycleOwner.lifecycleScope.launch { initialStateJob() }
        }.setTime(time).show(childFragmentManager, TimePickerDialog.TAG)
    }

    /** Shows the entered times and break, and what the shift earns with them. */
    suspend fun initialStateJob() {
        // Reads the view model once up front; the binding is null-checked, so a call after the
        // view is gone only computes the earnings.
        val viewModel = checkoutViewModel
        binding?.run {
            textViewStartTime.text = app.textfield.CalendarDateUtils.formatTime(viewModel.startDateTime)
            textViewEndTime.text = app.textfield.CalendarDateUtils.formatTime(viewModel.endDateTime)
            textViewBreakTime.text = getString(R.string.shift_checkout_break_minutes, viewModel.breakMinutes)
        }
        // The earnings text uses the current times, break and selections.
        val earnings = viewModel.calculateEarningsPerHour()
        binding?.textViewPaymentAmount?.text = earnings
    }

    /**
     * Needs the view; the !! throws after onDestroyView.
     */
    fun showStartDateError(show: Boolean) {
        binding!!.textViewStartTimeError.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Needs the view; the !! throws after onDestroyView.
     */
    fun showEndDateError(show: Boolean) {
        binding!!.textViewEndTimeError.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only the two times go into the bundle; onViewCreated reads them back over the shift's own
     * times.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_START_TIME, checkoutViewModel.startDateTime)
        outState.putSerializable(KEY_END_TIME, checkoutViewModel.endDateTime)
    }

    /**
     * Drops the views so the fragment holds none of them once its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onViewCreated; both must use the same
         * ones.
         */
        const val KEY_START_TIME = "checkoutStartTime"
        const val KEY_END_TIME = "checkoutEndTime"
    }
}
