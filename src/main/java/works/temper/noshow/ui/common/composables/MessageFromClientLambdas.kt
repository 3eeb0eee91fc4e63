package works.temper.noshow.ui.common.composables

import androidx.compose.runtime.Composable

// Preview content for MessageFromClient and its placeholder.
object MessageFromClientLambdas {

    /**
     * A long message with typographic quotes, to preview how the text wraps.
     */
    internal val lambda_1 = @Composable {
        MessageFromClient(
            clientName = "Restaurant Inc.",
            reason = "You didn't show up",
            message = "Didn\u2019t show up. \u201cWe clearly asked you to be in the restaurant on time. You arrived 45 minutes late to the shift when training was already over, and the trainer left.\u201d"
        )
    }


    /**
     * The placeholder preview with animate set to true.
     */
    internal val lambda_2 = @Composable {
        MessageFromClientPlaceholder(
            animate = true
        )
    }
}
