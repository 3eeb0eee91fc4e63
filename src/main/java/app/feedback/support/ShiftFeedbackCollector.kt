/*
 * Handles values from a shift feedback flow for a ShiftFeedbackFragment. In mode 0, a FINISH or
 * CANCEL navigation action navigates up from the fragment's navigation controller. In any other
 * mode, each screen state sets the enabled flag of both send buttons.
 */
package app.feedback.support

import app.http.FragmentNavigation
import kotlinx.coroutines.flow.FlowCollector
import works.temper.shiftdetail.ui.feedback.ShiftFeedbackFragment
import works.temper.shiftdetail.ui.feedback.ShiftFeedbackNavigationAction

// Mode 0 collects navigation actions, any other mode collects screen states.
class ShiftFeedbackCollector(
    private val fragment: ShiftFeedbackFragment,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if a mode 0 flow emits anything other than a
                // ShiftFeedbackNavigationAction, including null.
                val action = value as ShiftFeedbackNavigationAction
                when (action) {
                    ShiftFeedbackNavigationAction.FINISH,
                    ShiftFeedbackNavigationAction.CANCEL ->
                        FragmentNavigation.findNavController(fragment).navigateUp()
                }
            }
            else -> {
                val state = value as ShiftFeedbackScreenState
                // binding must be non-null when a state arrives, so collection must run only while
                // the fragment's view exists. Both buttons always take the same enabled value.
                fragment.binding!!.buttonSendInsideScrollView.isEnabled = state.isSendButtonEnabled
                fragment.binding!!.buttonSendInFooter.isEnabled = state.isSendButtonEnabled
            }
        }
    }
}
