/*
 * Holds composable lambdas, each stored once as a val so every caller reuses the same instance.
 * Two of them render the dispute review screen content with a null first argument, a Placeholders
 * state with false, a shift brief view model built from the preview stub, and five no-op
 * callbacks. Another maps snackbar data to an ErrorSnackbar.
 */
package works.temper.noshow.ui.review.composables

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModelImpl
import works.temper.designsystem.compose.snackbar.ErrorSnackbar
import works.temper.designsystem.compose.snackbar.SnackbarVisualsWithError
import works.temper.noshow.ui.common.previewStubShiftBriefOverviewUiModel
import works.temper.noshow.ui.review.models.DisputeReviewScreenStateUiModel

object `ComposableSingletons$NoShowDisputeReviewScreenContentKt` {

    /**
     * Draws nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Every callback here is a no-op, so interactions in this rendering have no effect.
     */
    internal val lambda_2: @Composable () -> Unit = {
        NoShowDisputeReviewScreenContent(
            null,
            DisputeReviewScreenStateUiModel.Placeholders(false),
            ShiftBriefOverviewComponentViewModelImpl(
                previewStubShiftBriefOverviewUiModel
            ),
            {},
            {},
            {},
            {},
            {}
        )
    }

    // Only snackbars carrying SnackbarVisualsWithError are rendered; others show nothing.
    internal val lambda_3: @Composable (SnackbarData) -> Unit = { snackbarData ->
        val snackbarVisuals = snackbarData.visuals as? SnackbarVisualsWithError
        if (snackbarVisuals != null) {
            val title = snackbarVisuals.title
            val message = snackbarVisuals.message
            // Keyed on snackbarData, so the dismiss callback stays the same across recompositions
            // and is rebuilt only when a different snackbar arrives.
            val onDismiss = remember(snackbarData) { { snackbarData.dismiss() } }
            // Tapping dismiss calls SnackbarData.dismiss, which removes the current snackbar.
            ErrorSnackbar(
                title = title,
                message = message,
                onDismissClick = onDismiss
            )
        }
    }

    /**
     * Takes the same arguments as lambda_2.
     */
    internal val lambda_4: @Composable () -> Unit = {
        NoShowDisputeReviewScreenContent(
            null,
            DisputeReviewScreenStateUiModel.Placeholders(false),
            ShiftBriefOverviewComponentViewModelImpl(
                previewStubShiftBriefOverviewUiModel
            ),
            {},
            {},
            {},
            {},
            {}
        )
    }
}
