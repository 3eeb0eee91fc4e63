/*
 * Runs setup for an activity once its context is available, with the routine chosen by kind. Kind
 * 0 fills a HostActivity's update-handler factory and screen-view logger from its generated
 * component, and any other kind sets up the activity's AppCompat delegate.
 */
package app.host

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import app.task.util.AppUpdatesHandlerFactory
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.host.HostActivity

internal class ActivityContextInitializer(private val activity: AppCompatActivity, private val kind: Int) :
    OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            0 -> {
                val activity = this.activity as HostActivity
                // The injected flag keeps this setup to one run per activity instance, even if the
                // context becomes available again.
                if (!activity.injected) {
                    activity.injected = true
                    val comp = activity.generatedComponent() as TemperApplication
                    activity.appUpdatesHandlerFactory = AppUpdatesHandlerFactory(
                        comp.dataStore,
                        comp.logger,
                        comp.analyticsService,
                    )
                    // The logger is resolved once more; the instance is not kept.
                    comp.logger
                    activity.screenViewLogger = comp.screenViewLogger
                }
            }

            else -> {
                val d = activity.delegate
                d.installViewFactory()
                // Takes the state saved under the "androidx:appcompat" key, or null if none was
                // restored, after the view factory is installed.
                d.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
            }
        }
    }

}
