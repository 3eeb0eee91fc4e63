package splashanimation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.host.HostStartupSignal
import app.host.StateCollector
import app.splash.OnAnimationEndListener
import kotlinx.coroutines.launch
import works.temper.temperAndroid.host.HostActivity

/** When the opening splash animation ends: marks the start done and waits for loading to end the splash. */
class SplashAnimationEndListener(private val activity: HostActivity) : OnAnimationEndListener {
    override fun onAnimationEnd() {
        activity.viewModel.startupState.value = HostStartupSignal
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activity.viewModel.loadingCompleted.collect(StateCollector(activity, 1))
            }
        }
    }
}
