/*
 * Renders each CheckoutState emitted by the checkout flow onto the views of ShiftCheckoutFragment.
 * Every emission first switches between the shimmer placeholder and the content plus footer,
 * depending on whether the state is a LoadingState. A when on the state then fills in the shift
 * data and compensations for LoadedState, shows or clears the date errors for Idle and
 * ValidationErrorState, or only disables the send button for Processing. It reads the fragment's
 * binding with !!, so values must only be emitted while that binding is set.
 */
package works.temper.shiftdetail.ui.checkout

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.textfield.CalendarDateUtils
import checkoutstate.CheckoutState
import checkoutstate.Idle
import checkoutstate.LoadedState
import checkoutstate.LoadingState
import checkoutstate.Processing
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import works.temper.shiftdetail.R

class ShiftCheckoutStateCollector(private val fragment: ShiftCheckoutFragment) : FlowCollector<CheckoutState> {
    override suspend fun emit(value: CheckoutState) {
        // This is computed once so the visibility switches and the shimmer stay in step. Every
        // state other than LoadingState, including Processing and ValidationErrorState, shows the
        // content and stops the shimmer.
        val isLoading = value is LoadingState
        // Toggle all view. -----------------------------------------------------------------------
        fragment.binding!!.run {
            scrollViewContainer.visibility = if (isLoading) View.GONE else View.VISIBLE
            linearLayoutFooter.visibility = if (isLoading) View.GONE else View.VISIBLE
            includeShimmerLoading.root.run {
                visibility = if (isLoading) View.VISIBLE else View.GONE
                // The shimmer animation runs only while its placeholder is visible.
                if (isLoading) startShimmer() else stopShimmer()
            }
        }
        // Update all views. ----------------------------------------------------------------------
        when (value) {
            is LoadedState -> {
                val data = value.data
                fragment.binding!!.run {
                    // The title is the section string resource with the client name filled in.
                    textViewTitle.text = fragment.getString(R.string.shift_detail_section_title_with_name, data.clientName)

                    // Show full dates with correct format...
                    val startDateTime = data.startTime
                    val endDateTime = data.endTime
                    // A shift inside one day shows the start date followed by only the end time. A
                    // shift crossing midnight, such as 22:00 to 06:00, shows both dates.
                    val isSameDay = CalendarDateUtils.isSameDay(startDateTime, endDateTime)
                    val rangeDate = if (isSameDay) CalendarDateUtils.formatDate(startDateTime) + " - " + CalendarDateUtils.formatTime(endDateTime)
                    else CalendarDateUtils.formatDate(startDateTime) + " - " + CalendarDateUtils.formatDate(endDateTime)

                    // The range text is wrapped in its own string resource. The exact start and
                    // end then appear as separate time and weekday labels.
                    textViewDescription.text = fragment.getString(R.string.shift_checkout_range_date, rangeDate)
                    textViewStartTime.text = CalendarDateUtils.formatTime(startDateTime)
                    textViewStartDate.text = CalendarDateUtils.formatDayOfWeek(startDateTime)
                    textViewEndTime.text = CalendarDateUtils.formatTime(endDateTime)
                    textViewEndDate.text = CalendarDateUtils.formatDayOfWeek(endDateTime)

                    // Run the initial state handling in the view lifecycle scope.
                    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.initialStateJob() }

                    // Disable the confirm button.
                    buttonSend.isEnabled = false

                    // Get the compensations.
                    val compensations = value.compensations

                    // Update compensation container visibility.
                    expensesContainer.visibility = if (compensations.isEmpty()) View.GONE else View.VISIBLE

                    // Submit compensations into the adapter.
                    fragment.compensationsAdapter.submitList(compensations)
                }
            }

            // Idle clears both date errors and is the only branch that enables buttonSend.
            // LoadedState, every validation type and Processing all disable it, and other states
            // leave it unchanged.
            Idle -> {
                fragment.showStartDateError(false)
                fragment.showEndDateError(false)
                fragment.binding!!.buttonSend.isEnabled = true
            }

            is ValidationErrorState -> {
                // START_DATE_NOT_VALID and END_DATE_NOT_VALID each show only their own error and
                // leave the other error as it was.
                when (value.validationType) {
                    ShiftCheckoutViewModel.ValidationType.START_DATE_NOT_VALID -> {
                        fragment.showStartDateError(true)
                        fragment.binding!!.buttonSend.isEnabled = false
                    }

                    ShiftCheckoutViewModel.ValidationType.END_DATE_NOT_VALID -> {
                        fragment.showEndDateError(true)
                        fragment.binding!!.buttonSend.isEnabled = false
                    }

                    // NONE clears both errors but, unlike Idle, still keeps buttonSend disabled.
                    ShiftCheckoutViewModel.ValidationType.NONE -> {
                        fragment.showStartDateError(false)
                        fragment.showEndDateError(false)
                        fragment.binding!!.buttonSend.isEnabled = false
                    }
                }
            }

            // Processing leaves the errors and the loaded content untouched.
            Processing -> {
                // Only disable the button...
                fragment.binding!!.buttonSend.isEnabled = false
            }

            else -> {}
        }
    }
}
