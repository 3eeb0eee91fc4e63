package works.temper.designsystem.compose.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Show snackbars with error style and persistent
 */
class SnackbarVisualsWithError : SnackbarVisuals {
    /**
     * Title/header display in emphasis style
     */
    val title: String

    override val message: String

    override val actionLabel: String? = null
    override val withDismissAction: Boolean = true
    /**
     * Long duration with the dismiss action keeps the error visible until it times out or the user
     * closes it; no action button is shown.
     */
    override val duration: SnackbarDuration = SnackbarDuration.Long

    /**
     * Show snackbars with error style and persistent
     *
     * @param title Title/header display in emphasis style
     * @param message Message display
     */
    constructor(title: String = "", message: String = "") {
        this.title = title
        this.message = message
    }
}
