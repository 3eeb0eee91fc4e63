package works.temper.temperAndroid.navigation

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import events.NavigationEvent
import works.temper.temperAndroid.host.HostActivity

class JobDetailPageNavigatorImpl @Inject constructor() : JobDetailPageNavigator {

    override fun openJobDetails(context: Context, jobId: String) {
        // Any failure, including a context that is not the host activity, is recorded to
        // Crashlytics instead of crashing. The job page simply does not open.
        try {
            (context as HostActivity).handleNavigation(NavigationEvent.OpenJobPage(jobId, null))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
