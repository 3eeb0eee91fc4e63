package snackbars

import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar
import works.temper.designsystem.xml.snackbar.TemperSnackbar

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

    /** Home's snackbar: [title] over [message], with an optional icon and button. */
    @JvmStatic
    fun create(
        view: View,
        message: String,
        title: String,
        @DrawableRes icon: Int?,
        actionText: String?,
        action: (() -> Unit)?,
        duration: Int,
        type: TemperSnackbar.Type,
    ): TemperSnackbar = TemperSnackbar.make(view, title, message, icon, actionText, action, duration, type)
}
