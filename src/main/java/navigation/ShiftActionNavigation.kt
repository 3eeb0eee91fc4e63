package navigation

import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication

/** Where an application step goes once its part is done: back ([primary]) or out of the step ([secondary]). */
enum class ShiftActionNavigation { primary, secondary }

/** The application goes on with its next step, as the flow manager opens it. */
data class OpenShiftApplication(val target: ShiftsApplication)
