/*
 * Emits a SubstitutionRequested navigation event on the view model's navigator, passing the
 * assignment id even when it is null.
 */
package works.temper.shiftdetail.ui.shiftdetail

import shiftdetail.SubstitutionRequested

fun ShiftDetailViewModel.requestSubstitution(
  assignmentId: String?
) {
  val navEvent = SubstitutionRequested(assignmentId)
  navigator.tryEmit(navEvent)
}
