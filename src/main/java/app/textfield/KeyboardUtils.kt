package app.textfield

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import works.temper.quatavan.core.ext.hideKeyboard

/** The core's hideKeyboard extensions under the names the screens call, and a click listener that ignores repeated taps. */
object KeyboardUtils {
    private const val SAFE_CLICK_INTERVAL_MS = 1000L

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    @JvmStatic
    fun hideKeyboardInActivity(activity: Activity) = activity.hideKeyboard()

    /** [listener] runs on a tap, but not again until a second has passed (a double tap submits once). */
    @JvmStatic
    fun setSafeClickListener(view: View, listener: View.OnClickListener) {
        var lastClick: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val last = lastClick
            if (last == null || now - last >= SAFE_CLICK_INTERVAL_MS) {
                lastClick = now
                listener.onClick(it)
            }
        }
    }
}
