/*
 * Renders a dispute status block as a title above a description, stacked from the top-left of a
 * full-width column whose height follows its content. Both strings come from the model's text
 * resources, resolved with the current Android context, so this must run inside a composition that
 * provides LocalContext. The title uses a medium-weight style and the description a regular-weight
 * grey style, which sets them apart visually.
 */
package works.temper.noshow.ui.review.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.noshow.ui.report.composables.preview.previewDisputeStatus
import works.temper.noshow.ui.review.models.DisputeStageUiModel

@Composable
fun DisputeStatusComposable(
    modifier: Modifier = Modifier,
    data: DisputeStageUiModel.DisputeStatus
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.title.getValue(LocalContext.current),
            color = AppTheme.colors.temperBlack_0d7,
            style = AppTheme.typography.body1_Medium
        )

        // A fixed gap from the theme dimensions keeps the title and description from touching.
        Spacer(modifier = Modifier.height(AppTheme.dimens.gap_0_5))

        Text(
            text = data.description.getValue(LocalContext.current),
            color = AppTheme.colors.tmprGrey700_0d7,
            style = AppTheme.typography.body1_Regular
        )
    }
}

/**
 * Renders the composable in the IDE preview with sample dispute status data.
 */
@Composable
@Preview
private fun DisputeStatusComposablePreview() {
    DisputeStatusComposable(
        data = previewDisputeStatus
    )
}
