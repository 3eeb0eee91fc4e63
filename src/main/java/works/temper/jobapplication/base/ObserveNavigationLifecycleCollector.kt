/*
 * Feeds a navigation event flow into a NavigationCollector bound to the given fragment, and
 * collects only while the owner is at least STARTED.
 */
package works.temper.jobapplication.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import collectors.NavigationCollector
import app.flowmap.NavigationEventFlow
import consent.flags.BaseVmFragment

class ObserveNavigationLifecycleCollector(
    private val owner: LifecycleOwner,
    private val flow: NavigationEventFlow,
    private val collector: BaseVmFragment,
) {
    suspend fun collect() {
        // repeatOnLifecycle suspends until the owner is destroyed, so collect() needs its own
        // coroutine.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // 7 picks the navigation handler inside the shared collector class
            flow.collect(NavigationCollector(collector, 7))
        }
    }
}
