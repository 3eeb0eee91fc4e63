/*
 * Lists the outcomes a finished flow reports through FlowManager.completedFlows; only
 * JobApplication carries data: the job id and the processed application.
 */
package works.temper.quatavan.core.flownavigation

import works.temper.quatavan.core.data.shiftapplication.ShiftApplication

sealed class CompletedFlowEvent {
    object MagicLogin : CompletedFlowEvent()
    object PasswordLogin : CompletedFlowEvent()
    object GuestMode : CompletedFlowEvent()
    object Onboarding : CompletedFlowEvent()
    data class JobApplication(val jobId : String,val application: ShiftApplication.ProcessedApplication): CompletedFlowEvent()
}
