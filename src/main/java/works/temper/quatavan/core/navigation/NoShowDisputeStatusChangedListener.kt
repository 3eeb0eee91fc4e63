/*
 * Declares the callback that receives the outcome of a no show dispute flow.
 */
package works.temper.quatavan.core.navigation

interface NoShowDisputeStatusChangedListener {
    fun onNoShowDisputeStatusChanged(result: NoShowDisputeFlowResult)
}
