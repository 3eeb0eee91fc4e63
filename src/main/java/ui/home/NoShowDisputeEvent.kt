package ui.home

/** Home's navigation to the no-show dispute [disputeId]. */
data class NoShowDisputeEvent(val disputeId: String) : TransitionBase()
