package app.task.util

import androidx.core.splashscreen.SplashScreen
import works.temper.temperAndroid.host.HostActivity

/** Keeps the system splash on screen while the host is still reading where to start. */
class SplashKeepOnScreenCondition(private val activity: HostActivity, private val kind: Int) :
    SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = activity.viewModel.isLaunching
}
