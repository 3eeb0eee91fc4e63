package noshow.dispute

/** What the no-show report asks its screen to do: open the dispute, the payment, or close the flow. */
sealed class DisputeAction

/** Ends the no-show flow. */
data object CloseFlow : DisputeAction()
