package works.temper.userscreens.ui.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.feedback.watchers.OnboardingNavigationHandler
import app.flowmap.NavigationEventFlow

/** Context function to be used in a LifecycleOwner-derived type to collect a flow
 * of navigation events for a given [OnboardingNavigationHandler]
 * */
suspend fun LifecycleOwner.collectOnboardingNavigation(
    flow: NavigationEventFlow,
    handler: OnboardingNavigationHandler
) {
    // Collection is cancelled below STARTED and restarted on return; this call suspends until the
    // owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { handler.handle(it) }
    }
}
