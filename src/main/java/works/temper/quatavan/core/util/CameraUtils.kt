/*
 * Picks a camera output directory inside the first external media directory, falling back to the
 * app's files directory.
 */
package works.temper.quatavan.core.util

import android.app.Activity
import java.io.File
import works.temper.localisation.R

object CameraUtils {
    fun getOutputDirectory(activity: Activity): File =
        activity.externalMediaDirs.firstOrNull()?.let { mediaDir ->
            File(mediaDir, activity.resources.getString(R.string.app_name)).apply {
                mkdirs()
            }
        }.let {
            // The fallback also applies when the folder could not be created.
            if (it != null && it.exists()) it else activity.filesDir
        }
}
