package app.substitution.ui

import app.http.NavControllers
import app.navigation.NavActions
import kotlinx.coroutines.flow.FlowCollector
import shift.application.NotificationsCenterEvent
import works.temper.shiftdetail.ui.substitution.substituteApplicants.SubstituteApplicantsFragment

// classId selects which of the fragment's flows this collector handles.
class SubstituteFlowCollector : FlowCollector<Any?> {
    val classId: Int
    val fragment: SubstituteApplicantsFragment

    constructor(fragment: SubstituteApplicantsFragment, classId: Int) {
        this.classId = classId
        this.fragment = fragment
    }

    /**
     * Any nonzero classId handles notification-center updates, where null is ignored. Zero handles
     * navigation events, where null or any unknown value throws NoWhenBranchMatchedException.
     */
    override suspend fun emit(value: Any?) {
        if (classId != 0) {
            var value = value as UpdateNotificationsCenter?
            if (value == UpdateNotificationsCenter) {
                this.fragment.notificationsCenter.events.post(NotificationsCenterEvent)
            } else if (value != null) {
                throw NoWhenBranchMatchedException()
            }
        } else {
            var value = value as ClientLinksSerializer?
            if (value is DismissEvent) {
                NavActions.navigateUp(NavControllers.findNavController(this.fragment))
            } else {
                if (value != CheckoutModelCompanion) {
                    throw NoWhenBranchMatchedException()
                }
                // The true result goes to the previous back stack entry before the pop, so it is
                // there when that destination returns.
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
