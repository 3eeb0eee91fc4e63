/*
 * Logs a screen view through the host activity's logger on every navigation destination change.
 */
package app.host

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import works.temper.temperAndroid.host.HostActivity

class ScreenViewTracker(
    val host: HostActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A destination without a label is logged with null.
        host.screenViewLogger.logScreenView(destination.label?.toString())
    }
}
