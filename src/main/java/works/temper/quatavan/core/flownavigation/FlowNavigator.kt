/*
 * Shows a flow screen in an activity's container; FlowManager uses the first navigator whose
 * shouldNavigate accepts the screen.
 */
package works.temper.quatavan.core.flownavigation

import androidx.appcompat.app.AppCompatActivity

interface FlowNavigator {
    fun navigate(context: AppCompatActivity, container: Int, screen: NavigationFlowScreen)
    fun shouldNavigate(screen: NavigationFlowScreen): Boolean
}
