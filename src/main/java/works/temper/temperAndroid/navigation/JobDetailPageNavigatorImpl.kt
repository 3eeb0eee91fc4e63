package works.temper.temperAndroid.navigation

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import works.temper.jobpage.ui.JobPageFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.extensions.replaceFragmentSafely
import works.temper.temperAndroid.ui.home.homeContainer.HomeActivity
import kotlin.reflect.jvm.jvmName

class JobDetailPageNavigatorImpl @Inject constructor() : JobDetailPageNavigator {

    override fun openJobDetails(context: Context, jobId: String) {
        // Empty transition data, since no list item exists to animate from.
        val upcomingShiftsFragment = JobPageFragment.create(
            jobId = jobId,
            transitionData = JobPageFragment.TransitionData("", "", "", "")
        )
        // Any failure, including a context that is not a HomeActivity, is recorded to Crashlytics
        // instead of crashing. The job page simply does not open.
        try {
            (context as HomeActivity).supportFragmentManager.replaceFragmentSafely(
                    fragment = upcomingShiftsFragment,
                    tag = upcomingShiftsFragment::class.jvmName,
                    containerId = R.id.contentContainer
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
