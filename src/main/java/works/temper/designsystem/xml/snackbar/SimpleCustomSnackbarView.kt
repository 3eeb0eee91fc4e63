/*
 * Inflates the snackbar layout into this FrameLayout and, as the bar's content callback, fades
 * that content along with the bar. BaseTransientBottomBar calls the in and out methods with its
 * own delay and duration, in milliseconds.
 */
package works.temper.designsystem.xml.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import works.temper.designsystem.databinding.ViewTemperSnackbarBinding

/** The content of a [TemperSnackbar]: the snackbar's views, faded in and out with the bar. */
class SimpleCustomSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BaseTransientBottomBar.ContentViewCallback {

    val viewTemperSnackbarBinding: ViewTemperSnackbarBinding =
        ViewTemperSnackbarBinding.inflate(LayoutInflater.from(context), this)

    override fun animateContentIn(delay: Int, duration: Int) {
        // Alpha is reset before animating so the fade starts from fully hidden, whatever an
        // earlier animation left behind; the fade-out likewise starts from fully visible.
        alpha = 0f
        animate().alpha(1f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        alpha = 1f
        animate().alpha(0f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }
}
