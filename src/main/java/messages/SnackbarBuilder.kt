package messages

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A plain snackbar with one line of text. */
object SnackbarBuilder {
    @JvmStatic
    fun build(view: View, text: String, duration: Int): Snackbar = Snackbar.make(view, text, duration)
}
