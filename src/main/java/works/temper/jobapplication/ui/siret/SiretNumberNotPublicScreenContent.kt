/*
 * Builds a stateless Compose screen: a Scaffold with a transparent top bar, a full-width bottom
 * button, and a body of headed text followed by a three-step timeline. The caller owns all
 * behaviour through two callbacks. The close icon fires closeButtonClick, and the bottom button
 * fires openUrlButtonClick. The shared title composable is reused here in its disabled form, and
 * each timeline row is drawn by SiretTimeLineNode. All visible text comes from string resources,
 * and sizes and colours come from AppTheme.
 */
package works.temper.jobapplication.ui.siret

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.timeline.StrokeParameters
import works.temper.designsystem.compose.timeline.TimelineNodeDefaults
import works.temper.designsystem.compose.timeline.TimelineNode
import works.temper.designsystem.compose.timeline.TimelineNodePosition

/**
 * Experimental Material 3 opt-in is required because CenterAlignedTopAppBar and its colour
 * defaults are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SiretNumberNotPublicScreenContent(
    closeButtonClick: () -> Unit,
    openUrlButtonClick: () -> Unit,
) {
    // Scaffold reserves room for the top bar and the bottom button, then passes that room to the
    // body as padding.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { SiretNumberInputScreenTitle(enabled = false) { } },
                navigationIcon = {
                    IconButton(onClick = closeButtonClick) {
                        // The close icon is tinted black from the theme rather than taking the app
                        // bar's default icon colour.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = AppTheme.colors.black,
                        )
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color(0),
                )
            )
        },
        bottomBar = {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.gap2),
                onClick = openUrlButtonClick,
                enabled = true,
                isLoading = false,
            ) {
                // The button text is fixed, and the button is always enabled and never shows
                // loading, so every tap reaches openUrlButtonClick.
                Text(text = stringResource(id = works.temper.designsystem.R.string.siret_number_not_public_inpi_button_text))
            }
        },
        containerColor = Color(0),
    ) {
        // Applying the Scaffold's padding (it) keeps the body clear of the top bar and the bottom
        // button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            // Spacer heights step from gap4 to gap6, gap2 and gap8, setting the vertical rhythm
            // between heading, title, description and timeline.
            Spacer(modifier = Modifier.height(AppTheme.dimens.gap4))

            // Only this text block gets the gap5 horizontal inset.
            Column(modifier = Modifier.padding(horizontal = AppTheme.dimens.gap5)) {
                // The subtitle sits above the larger h2 title, so the smaller heading reads first.
                Text(
                    text = stringResource(id = works.temper.designsystem.R.string.siret_number_not_public_subtitle),
                    style = AppTheme.typography.h5Medium,
                )

                Spacer(modifier = Modifier.height(AppTheme.dimens.gap6))

                Text(
                    text = stringResource(id = works.temper.designsystem.R.string.siret_number_not_public_title),
                    style = AppTheme.typography.h2Medium
                )

                Spacer(modifier = Modifier.height(AppTheme.dimens.gap2))
                Text(text = stringResource(id = works.temper.designsystem.R.string.siret_number_not_public_description))
            }

            Spacer(modifier = Modifier.height(AppTheme.dimens.gap8))
            
            // Unlike the text block above, this column has no horizontal padding. The node order
            // here sets the on-screen order: FIRST, then MIDDLE, LAST at the end.
            Column {
                SiretTimeLineNode(
                    position = TimelineNodePosition.FIRST,
                    textResId = works.temper.designsystem.R.string.siret_not_public_line_1
                )
                SiretTimeLineNode(
                    position = TimelineNodePosition.MIDDLE,
                    textResId = works.temper.designsystem.R.string.siret_not_public_line_2
                )
                SiretTimeLineNode(
                    position = TimelineNodePosition.LAST,
                    textResId = works.temper.designsystem.R.string.siret_not_public_line_3
                )
            }
        }
    }
}

/** The sheet's title, the company number screens' title; an enabled one is a link ([onClick]). */
@Composable
internal fun SiretNumberInputScreenTitle(enabled: Boolean, onClick: () -> Unit) {
    // Clickability is toggled through the modifier rather than by swapping composables, so the
    // text looks the same whether or not it is a link.
    Text(
        text = stringResource(id = works.temper.designsystem.R.string.siret_number_input_title),
        style = AppTheme.typography.h5Medium,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
    )
}

/**
 * The circle outline and the connecting line share the same grey and a 2.dp width, so each node's
 * edge matches the line joining it to its neighbours.
 */
@Composable
internal fun SiretTimeLineNode(position: TimelineNodePosition, @StringRes textResId: Int) {
    // The position argument is passed straight through to TimelineNode, so the caller decides
    // whether this row is FIRST, MIDDLE or LAST.
    TimelineNode(
        position = position,
        circleParameters = TimelineNodeDefaults.circleParameters(
            icon = works.temper.designsystem.R.drawable.ic_black_circle,
            backgroundColor = AppTheme.colors.white,
            stroke = StrokeParameters(
                color = AppTheme.colors.tmprGrey200,
                width = 2.dp
            )
        ),
        lineParameters = TimelineNodeDefaults.solidLine(
            strokeWidth = 2.dp,
            color = AppTheme.colors.tmprGrey200
        ),
        contentStartOffset = AppTheme.dimens.gap1,
        spacer = AppTheme.dimens.gap2
    ) {
        // `it` is the modifier that TimelineNode hands to its content; aligning it to Center
        // centres the text within the space TimelineNode provides.
        Text(
            text = stringResource(id = textResId),
            style = AppTheme.typography.body1Regular,
            modifier = it.align(Alignment.Center),
        )
    }
}

/**
 * The preview renders the screen with no-op callbacks.
 */
@Preview
@Composable
private fun SiretNumberNotPublicScreenContentPreview() {
    // The Box fills the preview area so the full-size Scaffold has bounds to measure against.
    Box(modifier = Modifier.fillMaxSize()) {
        // AppTheme wraps the screen so the AppTheme colours, dimens and typography it reads are
        // supplied.
        AppTheme {
            SiretNumberNotPublicScreenContent({}, {})
        }
    }
}
