/*
 * Helpers for showing and hiding the soft keyboard through InputMethodManager, plus a click
 * listener that drops repeated taps. The listener keeps its last accepted click time in a view
 * tag, so the throttle state belongs to each view.
 */
package works.temper.quatavan.core.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import works.temper.quatavan.core.R

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // Uses a new, unattached view when nothing has focus, so the call still goes through the
    // context overload.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText.showSoftKeyboard(activity: Activity) {
    // Focus is requested before the show request so that the input method has a focused target.
    requestFocus()
    val inputMethodManager = activity.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    inputMethodManager.showSoftInput(
        this,
        InputMethodManager.SHOW_IMPLICIT
    )
}

/**
 * Stored as a view tag rather than a field, and reads 0 when the tag is unset, so the first click
 * always passes.
 */
var View.clickTime: Long
    set(value) = setTag(R.id.VIEW_CLICK_TIME, value)
    get() = if (getTag(R.id.VIEW_CLICK_TIME) != null) getTag(R.id.VIEW_CLICK_TIME) as Long else 0

// Ignores clicks that arrive within timeInterval ms of the last handled click
fun View.setSafeOnClickListener(timeInterval: Int = 1000, onClickListener: View.OnClickListener) {
    setOnClickListener {
        val time = System.currentTimeMillis()
        // Only an accepted click updates the stored time, so ignored taps do not extend the
        // window. With the 1000 ms default, a tap 1001 ms after the last accepted one passes.
        if (time - clickTime > timeInterval) {
            clickTime = time
            onClickListener.onClick(it)
        }
    }
}
