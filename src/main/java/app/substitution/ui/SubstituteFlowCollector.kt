/*
 * Acts on events collected from one of SubstituteApplicantsFragment's flows. When classId is 0, it
 * handles navigation. A DismissEvent navigates up. NavigateBack stores a true result under
 * "no_show_open_dashboard_result_key" and then pops the back stack. For any other classId, values
 * are read as SubstitutionAccepted and make the fragment's notifications center emit
 * ShiftApplicationEmpty. Other values throw NoWhenBranchMatchedException.
 */
package app.substitution.ui

import app.http.NavControllers
import app.navigation.NavActions
import applicants.DismissEvent
import applicants.NavigateBack
import applicants.SubstitutionAccepted
import kotlinx.coroutines.flow.FlowCollector
import shift.application.ShiftApplicationEmpty
import works.temper.shiftdetail.ui.substitution.substituteApplicants.SubstituteApplicantsFragment

// classId selects which of the fragment's flows this collector handles.
class SubstituteFlowCollector : FlowCollector<Any?> {
    val classId: Int
    val fragment: SubstituteApplicantsFragment

    constructor(fragment: SubstituteApplicantsFragment, classId: Int) {
        this.classId = classId
        this.fragment = fragment
    }

    override suspend fun emit(value: Any?) {
        if (classId != 0) {
            // A null value does nothing, and a value of another type fails the cast with
            // ClassCastException.
            var value = value as SubstitutionAccepted?
            if (value == SubstitutionAccepted) {
                this.fragment.notificationsCenter.events.tryEmit(ShiftApplicationEmpty.INSTANCE)
            } else if (value != null) {
                throw NoWhenBranchMatchedException()
            }
        } else {
            if (value is DismissEvent) {
                NavActions.navigateUp(NavControllers.findNavController(this.fragment))
            } else {
                // Any value other than NavigateBack reaches this throw, null included.
                if (value != NavigateBack) {
                    throw NoWhenBranchMatchedException()
                }
                // The true result goes to home's back stack entry before the pop, so it is there
                // when home shows again.
                NavActions.setBackStackResult(
                    NavControllers.findNavController(this.fragment),
                    2131362533,
                    "no_show_open_dashboard_result_key",
                    true
                )
                NavActions.popBackStack(NavControllers.findNavController(this.fragment))
            }
        }
    }
}
