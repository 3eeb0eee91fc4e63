package snackbars

import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {
    /** A snackbar with [message] and an action button labelled [context] that runs [action]. */
    fun make(
        view: View,
        message: String,
        contentDescription: String,
        @DrawableRes iconImage: Int?,
        context: String,
        action: () -> Unit,
        duration: Int,
    ): Snackbar =
        Snackbar.make(view, message, duration).setAction(context) { action() }.apply {
            this.view.contentDescription = contentDescription
        }
}
