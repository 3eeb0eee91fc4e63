/*
 * Drives the checkout dispute screen from one of two flows, chosen by mode. With mode 0, each
 * value is a ResourceState of the dispute details; any other mode treats each value as the screen
 * type. The resource path switches the error view, shimmer and content, and on success seeds the
 * proposal view model with the checked-out start, end, break and expenses, then launches
 * CheckoutDetailsObserver. The screen-type path wires the submit button and, for editing, the
 * proposal fields, the compensations list and three more coroutines in the view lifecycle scope.
 * All state lives on the fragment and its view models; the collector itself keeps only the
 * fragment and mode.
 */
package works.temper.shiftdetail.ui.checkout.dispute

import app.dispatch.NegotiationActions
import runnables.ScrollRunnable
import app.textfield.CalendarDateUtils
import app.textfield.KeyboardUtils
import listeners.ActionClickListener
import checkoutdispute.CheckoutDisputeResult
import compensations.CompensationsAdapter
import clicklisteners.DisputeFieldClickListener
import android.view.View
import androidx.lifecycle.lifecycleScope
import work.temper.navigation.params.ShiftCheckoutDisputeParams
import works.temper.quatavan.core.data.Status
import works.temper.shiftdetail.R
import decorations.DividerDecoration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import resource.ResourceState

/**
 * Any mode other than 0 sends values down the screen-type path, so each instance must collect only
 * the flow that matches its mode.
 */
internal class DisputeStateCollector(
    private val fragment: ShiftCheckoutDisputeFragment,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // This cast throws ClassCastException if a mode-0 instance receives anything other
                // than a ResourceState, and a null value fails too because the target type is
                // non-null.
                val resource = value as ResourceState<*>
                if (resource.status == Status.ERROR) {
                    fragment.binding.errorState.visibility = View.VISIBLE
                    fragment.binding.errorState.setErrorTitle(
                        fragment.getString(R.string.dispute_load_error_title)
                    )
                    fragment.binding.errorState.setErrorDescription(
                        fragment.getString(R.string.dispute_load_error_description)
                    )
                    fragment.binding.errorState.setErrorActionText(
                        fragment.getString(R.string.dispute_load_error_action)
                    )
                    fragment.binding.errorState.setRetryAction(
                        ShiftCheckoutDisputeFetchAction(fragment)
                    )
                } else {
                    fragment.binding.errorState.visibility = View.GONE
                }

                // Only LOADING hides the content. LOADING gives GONE content and a running
                // shimmer. ERROR gives visible content next to the error view and a stopped
                // shimmer. SUCCESS gives visible content with the error view GONE.
                val isLoading = resource.status == Status.LOADING
                fragment.binding.let { binding ->
                    binding.contentScroll.visibility = if (isLoading) View.GONE else View.VISIBLE
                    binding.contentLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
                    binding.loadingBinding.shimmer.visibility =
                        if (isLoading) View.VISIBLE else View.GONE
                    if (isLoading) {
                        binding.loadingBinding.shimmer.startShimmer()
                    } else {
                        binding.loadingBinding.shimmer.stopShimmer()
                    }
                }

                when (resource.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS with null data changes nothing beyond the visibility updates
                        // above.
                        val details = resource.data as CheckoutDisputeResult?
                        if (details != null) {
                            val detailData = details.details
                            // Seed the proposal with the checked-out times, break and expenses
                            fragment.proposalViewModel.startDateTime = detailData.start
                            fragment.proposalViewModel.endDateTime = detailData.end
                            fragment.proposalViewModel.startDateTimeForDatePicker = detailData.start
                            fragment.proposalViewModel.endDateTimeForDatePicker = detailData.end
                            fragment.proposalViewModel.selectionCount = detailData.totalBreakDuration
                            // The ids are added to whatever selection already exists rather than
                            // replacing it.
                            val expenses = detailData.expenseDeductibles.map { it.id }
                            fragment.proposalViewModel.selectedExpenseIds.addAll(expenses)

                            // The proposed and original fields keep a second copy of the loaded
                            // values; originalExpenses is a fresh list from map, so later changes
                            // to selectedExpenseIds do not alter it.
                            fragment.proposalViewModel.proposedStartDateTime = detailData.start
                            fragment.proposalViewModel.proposedEndDateTime = detailData.end
                            fragment.proposalViewModel.originalSelectionCount = detailData.totalBreakDuration
                            fragment.proposalViewModel.originalExpenses = detailData.expenseDeductibles.map { it.id }

                            // It is launched in the view lifecycle scope, so the observer is
                            // cancelled when the fragment's view is destroyed; it receives the
                            // whole result, not only its details.
                            fragment.viewLifecycleOwner.lifecycleScope.launch(block = CheckoutDetailsObserver(fragment, details = details))
                        }
                    }

                    // Both statuses are fully handled by the visibility updates above.
                    Status.ERROR, Status.LOADING -> Unit

                }

            }

            else -> {
                // The nullable cast accepts a null screen type; null only shows the submit button,
                // because the null branch does nothing else.
                val screenType = value as ShiftCheckoutDisputeParams.ScreenType?
                fragment.binding.submitButton.visibility = View.VISIBLE
                when (screenType) {
                    ShiftCheckoutDisputeParams.ScreenType.SUBMIT_DISPUTE -> {
                        fragment.binding.submitButton.text = fragment.getString(R.string.dispute_checkout_primary_button)
                        fragment.binding.secondaryButton.visibility = View.VISIBLE
                        KeyboardUtils.setSafeClickListener(
                            fragment.binding.submitButton,
                            ActionClickListener(fragment, 1)
                        )
                    }
                    ShiftCheckoutDisputeParams.ScreenType.EDIT_PROPOSAL -> {
                        // The expense fetch starts here, before the compensations collector is
                        // launched further down.
                        fragment.proposalViewModel.fetchCheckoutExpenseDeductibles()
                        fragment.binding.proposalBinding.proposalRoot.visibility = View.VISIBLE
                        
                        // Each of the five proposal fields gets its own DisputeFieldClickListener
                        // code, 3 to 7, so one listener class serves them all.
                        fragment.binding.proposalBinding.startDate.setOnClickListener(
                            DisputeFieldClickListener(fragment, 3)
                        )
                        fragment.binding.proposalBinding.startTime.setOnClickListener(
                            DisputeFieldClickListener(fragment, 4)
                        )
                        fragment.binding.proposalBinding.endDate.setOnClickListener(
                            DisputeFieldClickListener(fragment, 5)
                        )
                        fragment.binding.proposalBinding.endTime.setOnClickListener(
                            DisputeFieldClickListener(fragment, 6)
                        )
                        fragment.binding.proposalBinding.durationText.setOnClickListener(
                            DisputeFieldClickListener(fragment, 7)
                        )

                        // The texts take the view model's values at this moment, so they show what
                        // the mode-0 SUCCESS path seeded only if that emission came first; they
                        // are not refreshed here when the values change later.
                        fragment.binding.proposalBinding.startDate.text = CalendarDateUtils.formatDate(fragment.proposalViewModel.startDateTime)
                        fragment.binding.proposalBinding.startTime.text = CalendarDateUtils.formatTime(fragment.proposalViewModel.startDateTime)
                        fragment.binding.proposalBinding.endDate.text = CalendarDateUtils.formatDate(fragment.proposalViewModel.endDateTime)
                        fragment.binding.proposalBinding.endTime.text = CalendarDateUtils.formatTime(fragment.proposalViewModel.endDateTime)
                        fragment.binding.proposalBinding.durationText.text = fragment.getString(R.string.dispute_break_duration_format, fragment.proposalViewModel.selectionCount)
                        // A new adapter is built on each EDIT_PROPOSAL emission and stored on the
                        // fragment, where the list below and the compensations collector read it.
                        fragment.compensationsAdapter =
                            CompensationsAdapter(NegotiationActions(fragment, 11))
                        fragment.binding.proposalBinding.compensationsList.let {
                            it.addItemDecoration(DividerDecoration(fragment.requireContext()))
                            it.adapter = fragment.compensationsAdapter
                        }

                        // Collect the compensations into the list
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = CompensationsCollector(
                                fragment.viewLifecycleOwner,
                                fragment.proposalViewModel.expenseDeductibles,
                                fragment
                            )
                        )
                        // ContentChangeCollector watches canSubmit, and ProposalStateObserver is
                        // started next; all three coroutines run in the view lifecycle scope and
                        // stop with the view.
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = ContentChangeCollector(
                                fragment.viewLifecycleOwner,
                                fragment.proposalViewModel.canSubmit,
                                fragment
                            )
                        )
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = ProposalStateObserver(fragment)
                        )
                        // Posting queues the scroll on the view's message queue, so it runs after
                        // the visibility and text changes above have been handled.
                        fragment.binding.contentScroll.post(ScrollRunnable(fragment, 21))
                        fragment.binding.submitButton.text = fragment.getString(R.string.dispute_submit_change_request)
                        fragment.binding.secondaryButton.visibility = View.GONE

                        // In edit mode the primary click submits the proposal through
                        // DisputeSubmitClickListener, which replaces any listener set by an
                        // earlier emission.
                        KeyboardUtils.setSafeClickListener(
                            fragment.binding.submitButton,
                            DisputeSubmitClickListener(fragment)
                        )
                    }

                    null -> Unit

                }
            }

        }
    }
}
