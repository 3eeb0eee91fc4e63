/*
 * States FlowManager tracks: onboarding holds no data, while a job application holds its current
 * ShiftsApplication.
 */
package works.temper.quatavan.core.flownavigation

import works.temper.quatavan.core.data.shiftapplication.ShiftsApplication

sealed class FlowState() {
    object Onboarding : FlowState()
    data class JobApplication(val shiftApplication: ShiftsApplication): FlowState()
}
