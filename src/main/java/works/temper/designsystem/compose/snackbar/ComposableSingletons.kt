/*
 * Holds fixed composable lambdas: one draws a white close icon, and the other three call
 * ErrorSnackbar with different mixes of empty and filled title and message, each passing an empty
 * lambda as the third argument.
 */
package works.temper.designsystem.compose.snackbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import works.temper.designsystem.R
import works.temper.designsystem.compose.theme.AppTheme

// Shared composable lambdas used by the error snackbar and its previews.
internal object ComposableSingletons {
    /**
     * Uses the ic_close drawable tinted with the theme's white; "Close" is the icon's content
     * description.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close),
            "Close",
            tint = AppTheme.colors.white,
        )
    }
    /**
     * Sets only the title; the message is empty.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ErrorSnackbar("Title", "", {})
    }
    /**
     * Sets no title, and the sample sentence appears twice to make a long message.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ErrorSnackbar(
            "",
            "Short message goes here. You can use up to 2 lines of text.Short message goes here. You can use up to 2 lines of text.",
            {},
        )
    }
    /**
     * Sets both title and message.
     */
    internal val lambda_4: @Composable () -> Unit = {
        ErrorSnackbar("Title", "Short message goes here. You can use up to 2 lines of text", {})
    }
}
