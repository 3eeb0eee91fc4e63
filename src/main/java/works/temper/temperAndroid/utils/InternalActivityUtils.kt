package works.temper.temperAndroid.utils

import android.content.Context
import android.content.Intent

object InternalActivityUtils {

    /**
     * Starts [intent] as the only activity of a new task, so the activities before it are finished;
     * [context] may be the application's.
     */
    fun startActivityWithFinish(context: Context, intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
