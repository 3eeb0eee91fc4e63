/*
 * Holds four composable lambdas as object properties, so every access returns the same instance.
 * The first two draw a back arrow icon and a snackbar that appears only for error visuals. The
 * last two render NoShowReportScreenContent with stub data and no-op callbacks, one in the
 * Placeholders state and one in the client stub state.
 */
package works.temper.noshow.ui.report.composables

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.elteRen.ShiftBriefOverviewComponentViewModelImpl
import works.temper.designsystem.compose.snackbar.ErrorSnackbar
import works.temper.designsystem.compose.snackbar.SnackbarVisualsWithError
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.ui.common.previewStubShiftBriefOverviewUiModel
import works.temper.noshow.ui.report.composables.preview.previewStubClientNoShowReportUiState
import works.temper.noshow.ui.report.models.NoShowReportUiState

// Shared composable lambdas: back icon, error snackbar and the screen previews.
object ComposableSingletonsNoShowReportScreenContentKt {
  /**
   * Takes no parameters. The drawable comes from the design system's resources rather than this
   * module's, and it is tinted with the theme's purple500.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
                  Icon(
                    painter = painterResource(works.temper.designsystem.R.drawable.ic_back),
                    contentDescription = "back button",
                    tint = AppTheme.colors.purple500,
                  )
  }
  internal val lambda_2: @Composable (SnackbarData) -> Unit = @Composable { data ->
    val errorVisuals = data.visuals as? SnackbarVisualsWithError
    // The as? cast yields null for visuals of any other type, and then nothing is drawn, so plain
    // message snackbars render empty here.
    if (errorVisuals != null) {
      // Title and message come straight from the error visuals, and the dismiss button ends this
      // snackbar through its own SnackbarData.
      ErrorSnackbar(title = errorVisuals.title,
                    message = errorVisuals.message,
                    onDismissClick = {
                      data.dismiss()
                    },
      )
    }
  }
  /**
   * Preview with the Placeholders state. Every callback is a
   * no-op, so taps do nothing.
   */
  internal val lambda_3: @Composable () -> Unit = @Composable {
                    // The first argument is passed positionally as null, and the shift brief view
                    // model wraps the shared preview stub model.
                    NoShowReportScreenContent(
                        null,
                        noShowReportUiState = NoShowReportUiState.Placeholders(
                            screenTitle = TextResource.Text("Title"),
                            animate = true,
                        ),
                        shiftBriefOverviewComponentViewModel = ShiftBriefOverviewComponentViewModelImpl(
                            previewStubShiftBriefOverviewUiModel,
                        ),
                        acceptPenaltyClicked = {},
                        startDisputeClick = {},
                        backButtonClick = {},
                        onHyperlinkClicked = { },
                        onErrorShowed = {},
                    )
  }
  /**
   * Same as the placeholder preview except it uses the client stub state. Keep the other
   * arguments in step with it so the two previews stay comparable.
   */
  internal val lambda_4: @Composable () -> Unit = @Composable {
                    // A new ShiftBriefOverviewComponentViewModelImpl is built each time this
                    // lambda runs, since nothing remembers it across recompositions.
                    NoShowReportScreenContent(
                        null,
                        noShowReportUiState = previewStubClientNoShowReportUiState,
                        shiftBriefOverviewComponentViewModel = ShiftBriefOverviewComponentViewModelImpl(
                            previewStubShiftBriefOverviewUiModel,
                        ),
                        acceptPenaltyClicked = {},
                        startDisputeClick = {},
                        backButtonClick = {},
                        onHyperlinkClicked = { },
                        onErrorShowed = {},
                    )
  }
}
