/*
 * Builds a scrolling overview page that stacks the shift brief screen, a divider, the no-show
 * report message, a secondary note and, for client reports only, the client's reason. Data flows
 * one way, from the view model and the NoShowReportState passed in. The only event sent back is
 * onHyperlinkClicked, which receives the item of the link annotation under a tap. Apart from the
 * scroll state, nothing is kept between recompositions.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ClientReasonText
import app.components.linkSpanStyle
import app.text.hyperlinkAnnotatedString
import works.temper.designsystem.compose.theme.AppTheme
import app.ui.shared.hyperlinkList
import app.ui.shared.localizedString
import app.noshow.ui.ClientNoShowReportUiState
import app.noshow.ui.NoShowReportState
import elteren.ShiftBriefOverviewScreen
import elteren.ShiftBriefOverviewViewModel

@Composable
fun ShiftBriefOverview(
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewViewModel,
    noShowReportUiState: NoShowReportState,
    onHyperlinkClicked: (String) -> Unit
) {
    // verticalScroll comes first in the modifier chain, so the whole stack of sections scrolls as
    // one unit over a full-size background.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.background, RectangleShape)
            .fillMaxSize()
    ) {
        val contentPadding = AppTheme.dimens.sectionSpacing
        // The same section spacing is used for all four sides of the shift screen's content
        // padding.
        ShiftBriefOverviewScreen(
            shiftBriefOverviewComponentViewModel = shiftBriefOverviewComponentViewModel,
            modifier = null,
            contentPadding = PaddingValues(contentPadding, contentPadding, contentPadding, contentPadding)
        )
        HorizontalDivider(thickness = 1.dp, color = AppTheme.colors.divider)
        Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))

        val outerContext = LocalContext.current
        // The link text is built on every composition, but it is shown only when showHyperlink is
        // set. Its link style comes from linkSpanStyle.
        val hyperlinkText = hyperlinkAnnotatedString(
            outerContext,
            2132018803,
            hyperlinkList(2132018804),
            linkSpanStyle()
        )
        // The message is resolved with the current context into plain text, so it carries no
        // annotations. Any clickable span in the final text comes from hyperlinkText alone.
        val message = AnnotatedString(noShowReportUiState.message.getString(LocalContext.current))
        val text = if (noShowReportUiState.showHyperlink) {
            // A single space joins the two parts, giving "message" + " " + link text as one
            // AnnotatedString.
            message + AnnotatedString(" ") + hyperlinkText
        } else {
            message
        }
        // The click handler asks for annotations that cover exactly the tapped character offset.
        // Taps on the plain message find none and do nothing; a tap on the link passes the first
        // matching annotation's item to onHyperlinkClicked.
        ClickableText(
            text = text,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
            style = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary),
            onClick = { offset ->
                text.getStringAnnotations(offset, offset).firstOrNull()?.let { onHyperlinkClicked(it.item) }
            }
        )
        Spacer(Modifier.height(AppTheme.dimens.itemSpacing))
        Text(
            text = localizedString(2132018796),
            modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
            style = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary, fontSize = 13.sp)
        )

        // The smart cast gives access to the client name, reason and note, so this block is
        // skipped for every other report state.
        if (noShowReportUiState is ClientNoShowReportUiState) {
            Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
            // The reason is resolved through the context, while the client's note is passed
            // through as it is.
            val context = LocalContext.current

            ClientReasonText(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
                clientName = noShowReportUiState.clientName,
                clientReason = noShowReportUiState.reasonFromClient.getString(context),
                clientNote = noShowReportUiState.messageFromClient
            )
        }
        Spacer(Modifier.height(AppTheme.dimens.bottomSpacing))
    }
}
