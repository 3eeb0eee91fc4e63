package works.temper.quatavan_core.flownavigation

/**
 * This pairs a screen with a FlowState, and data class equality compares both.
 */
data class NavigationFlowType(
    val screen: NavigationFlowScreen,
    val type: FlowState,
)
