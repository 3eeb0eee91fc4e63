/*
 * A single callback that hands a NavigationFlowScreen to its implementer.
 */
package works.temper.quatavan.core.flownavigation

interface FlowManagerFragmentCallback {
    fun onShowByScreenType(screen: NavigationFlowScreen)
}
