/*
 * Renders a ClientReport as a full-width column with a title, a description and an optional
 * message. Each text is a TextResource resolved against the current Android context, and colours,
 * type styles and spacing all come from AppTheme. The two previews feed in the same data, with and
 * without a message, to show both layouts.
 */
package works.temper.noshow.ui.review.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.noshow.ui.review.models.DisputeStageStatusUiModel
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.ui.review.models.DisputeStageUiModel

@Composable
fun ClientReportComposable(modifier: Modifier = Modifier, data: DisputeStageUiModel.ClientReport) {

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Context read once in composable scope and passed to each getValue call that turns a
        // TextResource into a string.
        val context = LocalContext.current

        Text(
            text = data.title.getValue(context),
            style = AppTheme.typography.body1_Medium,
            color = AppTheme.colors.temperBlack,
        )

        // The gap between title and description is gap_0_5, smaller than the gap1 placed before
        // the message.
        Spacer(modifier = Modifier.height(AppTheme.dimens.gap_0_5))

        Text(
            text = data.description.getValue(context),
            style = AppTheme.typography.body1_Regular,
            color = AppTheme.colors.tmprGrey700,
        )

        // When message is null the whole block is skipped, spacer included, so the column ends at
        // the description with no empty box or trailing gap.
        data.message?.getValue(context)?.let { message ->
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap1))
            // Padding comes after background in the modifier chain, so the grey rounded fill
            // covers the padded area and the text sits gap2 inside its edge.
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.colors.tmprGrey100,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(AppTheme.dimens.gap2),
                style = AppTheme.typography.body2_Regular,
                color = AppTheme.colors.tmprGrey800,
            )
        }
    }
}

/**
 * Preview of the layout with a message box; ClientReportComposable does not read the status value
 * passed here.
 */
@Preview(showBackground = true)
@Composable
private fun ClientReportComposablePreview() {
    AppTheme {
        ClientReportComposable(
            modifier = Modifier,
            data = DisputeStageUiModel.ClientReport(
                status = DisputeStageStatusUiModel.SUCCESS,
                title = TextResource.Text("Client report:"),
                description = TextResource.Text(
                    "You marked Alex Sample as " +
                        "No-show at July 4, 2021 3:30 PM"
                ),
                message = TextResource.Text("Car accident interstate 45"),
            ),
        )
    }
}

/**
 * Same data with message set to null, showing the column ending after the description.
 */
@Preview(showBackground = true)
@Composable
private fun ClientReportComposableEmptyMessagePreview() {
    AppTheme {
        ClientReportComposable(
            modifier = Modifier,
            data = DisputeStageUiModel.ClientReport(
                status = DisputeStageStatusUiModel.SUCCESS,
                title = TextResource.Text("Client report:"),
                description = TextResource.Text(
                    "You marked Alex Sample as " +
                        "No-show at July 4, 2021 3:30 PM"
                ),
                message = null,
            ),
        )
    }
}
