// Stand-in for the feedback SDK's logger (not served): writes to Android's log under the SDK's tag.
package logging

import android.util.Log

object SdkLogger {
    private const val TAG = "UsersnapSDK"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
