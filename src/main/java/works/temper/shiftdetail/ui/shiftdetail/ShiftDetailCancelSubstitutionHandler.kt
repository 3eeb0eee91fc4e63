/*
 * Records the cancel-click analytics event, then emits a CancelSubstitution navigation event for
 * this assignment on the view model's navigator.
 */
package works.temper.shiftdetail.ui.shiftdetail

import shiftdetail.CancelSubstitution

fun ShiftDetailViewModel.cancelSubstitution(
  assignmentId: String
) {
  analytics.tracker.trackEvent("ff_substitution_cancel_click", null)
  val navEvent = CancelSubstitution(assignmentId)
  navigator.tryEmit(navEvent)
}
