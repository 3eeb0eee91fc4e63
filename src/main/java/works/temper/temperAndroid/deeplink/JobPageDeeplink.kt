/*
 * Handles links whose path contains "/f-". The first "f-" path segment, minus that prefix, goes
 * with the activity to the injected action, so "/job/f-42" passes "42".
 */
package works.temper.temperAndroid.deeplink

import android.app.Activity
import android.net.Uri

import javax.inject.Inject

import works.temper.quatavan.core.deeplink.DeeplinkHandler

class JobPageDeeplink @Inject constructor(
    private val action: (Activity, String) -> Unit
) : DeeplinkHandler() {
    override fun isSatisfiedBy(deeplinkUri: Uri) = deeplinkUri.path?.contains("/f-") ?: false

    override fun execute(activity: Activity, deeplinkUri: Uri) {
        val jobApplicationId = deeplinkUri.pathSegments?.firstOrNull { segment ->
            segment.startsWith("f-")
        }?.removePrefix("f-")

        // A bare "f-" segment yields an empty id and is skipped.
        if (!jobApplicationId.isNullOrEmpty()) {
            action(activity, jobApplicationId)
        }
    }
}
