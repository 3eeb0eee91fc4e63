/*
 * Declares one method through which an implementer supplies its launcher for intents that expect a
 * result.
 */
package works.temper.temperAndroid.utils

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ActivityResultListener {
    fun activityResultLauncher(): ActivityResultLauncher<Intent>
}
