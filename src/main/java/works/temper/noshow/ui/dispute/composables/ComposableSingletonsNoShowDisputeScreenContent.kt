/*
 * Holds composable lambdas for the no-show dispute screen content: a back icon and a snackbar
 * body. Keeping them in one object means every caller shares the same lambda instance.
 */
package works.temper.noshow.ui.dispute.composables

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import works.temper.designsystem.R
import works.temper.designsystem.compose.snackbar.ErrorSnackbar
import works.temper.designsystem.compose.snackbar.SnackbarVisualsWithError
import works.temper.designsystem.compose.theme.AppTheme

/**
 * The fields are mutable internal vars, so code in the same module can swap in a different lambda.
 */
object `ComposableSingletons$NoShowDisputeScreenContentKt` {

    // Back navigation icon tinted with the theme's primary purple.
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_back),
            null,
            tint = AppTheme.colors.purple500,
        )
    }

    // Shows an error snackbar only when the snackbar carries error visuals.
    internal var lambda_2: @Composable (SnackbarData) -> Unit = { data ->
        val visuals = data.visuals as? SnackbarVisualsWithError
        if (visuals != null) {
            // remember(data) keeps one dismiss callback per snackbar across recompositions and
            // makes a new one when a different SnackbarData arrives.
            ErrorSnackbar(
                visuals.title,
                visuals.message,
                remember(data) { { data.dismiss() } },
            )
        }
    }
}
