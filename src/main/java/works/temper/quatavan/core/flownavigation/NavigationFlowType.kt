/*
 * Pairs a navigation screen with the FlowState it is shown under.
 */
package works.temper.quatavan.core.flownavigation

data class NavigationFlowType(
    val screen: NavigationFlowScreen,
    val type: FlowState,
)
