/*
 * Supplies the pieces of an onboarding screen: an empty top-app-bar slot and a scrolling body. The
 * body applies the padding it is given. It then lays out a title, an illustration, three step
 * sections built by showSectionHeader and a closing spacer in one column. The companion holds the
 * two shared instances.
 */
package zenlenia.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.http.showSectionHeader
import app.textfield.SpacerBar
import works.temper.designsystem.compose.theme.AppTheme

// kind 0: top app bar actions, kind 1: onboarding body
class ScreenContent(
    private val kind: Int
) {


    /**
     * Emits nothing, leaving the row it is called in empty.
     */
    @Composable
    fun RowScope.TopAppBarContent() = Unit

    @Composable
    fun OnboardingContent(
        paddingValues: PaddingValues
    ) {
        // Remembered across recompositions, so the scroll position is kept. It drives
        // verticalScroll on the Column below.
        val scrollState = rememberScrollState()

        // paddingValues is applied outside the Column, so the scrolling content is offset by the
        // caller's insets before its own margins.
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before verticalScroll, so the margins stay fixed while the content
            // scrolls inside them. Children are separated by spacing24.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacing16)
                    .padding(bottom = AppTheme.dimens.spacing16)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement
                    .spacedBy(
                        space = AppTheme.dimens.spacing24
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(
                        R.string.flex_pool_title
                    ),
                    style = AppTheme.typography.title2
                )

                Image(
                    painter = painterResource(
                        R.drawable.ic_slot
                    ),
                    contentDescription = "zenlenia onboarding"
                )

                // Each step passes its title string as text and its body string as headline, with
                // a matching icon. The three calls differ only in resource ids.
                showSectionHeader(
                    text = stringResource(
                        R.string.flex_pool_step_title_1
                    ),
                    headline = stringResource(
                        R.string.flex_pool_step_text_1
                    ),
                    image = R.drawable.ic_deposit
                )

                showSectionHeader(
                    text = stringResource(
                        R.string.flex_pool_step_title_2
                    ),
                    headline = stringResource(
                        R.string.flex_pool_step_text_2
                    ),
                    image = R.drawable.ic_service
                )

                showSectionHeader(
                    text = stringResource(
                        R.string.flex_pool_step_title_3
                    ),
                    headline = stringResource(
                        R.string.flex_pool_step_text_3
                    ),
                    image = R.drawable.ic_report
                )

                // Adds spacing32 of height after the last step. This comes on top of the column's
                // spacing24 gap and bottom padding.
                SpacerBar(
                    modifier = Modifier.height(AppTheme.dimens.spacing32)
                )
            }
        }
    }


    /**
     * Both instances are built once, when the companion is first used, and are shared by all
     * callers.
     */
    companion object {
        val TOP_APP_BAR_CONTENT = ScreenContent(
            kind = 0
        )

        val ONBOARDING_CONTENT = ScreenContent(
            kind = 1
        )
    }
}
