package app.noshow2

import works.temper.quatavan.core.navigation.NoShowDisputeFlowResult

/** What the dispute review hands to the flow's root: a payment to open, or the flow's result. */
abstract class NoShowDisputeEvent

/** The review is done with this result. */
internal data class FlowResultReceived(val result: NoShowDisputeFlowResult) : NoShowDisputeEvent()
