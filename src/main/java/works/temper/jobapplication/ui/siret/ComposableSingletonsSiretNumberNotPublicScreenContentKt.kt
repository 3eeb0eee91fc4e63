/*
 * Holds the composable lambdas of the SIRET-number-not-public screen as fields of a single object,
 * so each lambda is created once and reused on every call. Lambdas 1 to 3 are small slot contents:
 * a heading, a small label and a close icon. lambda_4 lays out the screen body: a title, a
 * description and four numbered steps as timeline nodes. lambda_5 renders
 * SiretNumberNotPublicScreenContent with callbacks that do nothing.
 */
package works.temper.jobapplication.ui.siret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.timeline.TimelineNodePosition
import works.temper.localisation.R

// Shared composable lambdas of the SIRET-number-not-public screen.
object `ComposableSingletons$SiretNumberNotPublicScreenContentKt` {

    /**
     * Takes no parameters and shows a fixed literal rather than a string resource, in the h3
     * style.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = "Vérifier le numéro SIRET",
            style = AppTheme.typography.h3,
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Text(
            text = "Que faire ?",
            style = AppTheme.typography.small,
            textAlign = TextAlign.Start,
        )
    }

    /**
     * The RowScope receiver means this can only be invoked from a Row-scoped slot; the null
     * contentDescription makes accessibility services treat the icon as decorative.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
        )
    }

    /**
     * The caller's paddingValues go on the outer Box, so the content stays clear of whatever space
     * the caller reserves; the Column then adds its own edge and gap2 padding on top of that.
     */
    internal val lambda_4: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Box(
            modifier = Modifier.padding(
                paddingValues
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.fromEdgeOfWindow, vertical = AppTheme.dimens.gap2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.siret_number_not_public_screen_content_title),
                    style = AppTheme.typography.title2,
                )
                val siretNumberNotPublicScreenContent = stringResource(R.string.siret_number_not_public_screen_content)
                val gap1 = AppTheme.dimens.gap1
                val gap3 = AppTheme.dimens.gap3
                // The top gap1 keeps the description close to the title, while the larger bottom
                // gap3 separates it from the steps.
                Text(
                    text = siretNumberNotPublicScreenContent,
                    modifier = Modifier.padding(top = gap1, bottom = gap3),
                    color = AppTheme.colors.tmprGrey700,
                    style = AppTheme.typography.body1_Regular,
                )
                // Node positions follow the step order: FIRST for the first step, MIDDLE for each
                // inner step and LAST for the final one, giving 1, 2 and 1 nodes here; a new step
                // goes in as another MIDDLE before the LAST node.
                SiretTimeLineNode(
                    position = TimelineNodePosition.FIRST,
                    textResId = R.string.siret_number_not_public_screen_step_1
                )
                SiretTimeLineNode(
                    position = TimelineNodePosition.MIDDLE,
                    textResId = R.string.siret_number_not_public_screen_step_2
                )
                SiretTimeLineNode(
                    position = TimelineNodePosition.MIDDLE,
                    textResId = R.string.siret_number_not_public_screen_step_3
                )
                SiretTimeLineNode(
                    position = TimelineNodePosition.LAST,
                    textResId = R.string.siret_number_not_public_screen_step_4
                )
            }
        }
    }

    /**
     * Both callbacks are empty lambdas, so the close and open-URL buttons do nothing in this
     * rendering.
     */
    internal val lambda_5: @Composable () -> Unit = {
        SiretNumberNotPublicScreenContent(
            closeButtonClick = {},
            openUrlButtonClick = {}
        )
    }
}
