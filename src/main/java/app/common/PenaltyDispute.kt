/*
 * Lays out a penalty notice panel: a description that can contain links, a primary button to
 * accept the penalty and a secondary button to start a dispute, with a thin divider across the top
 * edge. Link taps are resolved from string annotations on the AnnotatedString and passed on as
 * their text. Only the accept button receives the enabled flag; the dispute button is given none.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.designsystem.LocalAppColors
import app.designsystem.LocalAppDimens
import app.designsystem.LocalAppTypography
import app.http.ActionButton
import app.http.SecondaryActionButton

@Composable
fun PenaltyDisputeContent(
    penaltyDescription: AnnotatedString,
    acceptPenaltyButtonText: String,
    disputePenaltyButtonText: String,
    enabled: Boolean,
    acceptPenaltyClicked: () -> Unit,
    startDisputeClicked: () -> Unit,
    onHyperlinkClicked: (String) -> Unit
) {
    // The Box stacks its children, and the divider is declared after the Column, so it is drawn
    // over the Column's top edge.
    Box(
        modifier = Modifier.background(LocalAppColors.current.onSecondary)
    ) {
        Column(
            modifier = Modifier
                .background(LocalAppColors.current.onSecondary)
                .padding(LocalAppDimens.current.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(LocalAppDimens.current.FourDP)
        ) {
            // The tap offset is a character index; annotations of any tag that cover it are looked
            // up, and only the first is used. For example, a link annotated over characters 10 to
            // 20 and tapped at 15 passes its item string on, while taps on plain text do nothing.
            ClickableText(
                text = penaltyDescription,
                style = LocalAppTypography.current.bodySmall.copy(
                    color = LocalAppColors.current.textSecondary
                ),
                onClick = { offset ->
                    // Forwards the annotation under the tapped character, if any.
                    penaltyDescription.getStringAnnotations(offset, offset)
                        .firstOrNull()
                        ?.let { annotation -> onHyperlinkClicked(annotation.item) }
                }
            )

            // Only this button follows enabled, so accepting can be blocked while a dispute can
            // still be started.
            ActionButton(
                modifier = Modifier.fillMaxWidth(1f),
                enabled = enabled,
                text = acceptPenaltyButtonText,
                onClick = acceptPenaltyClicked
            )

            // No enabled value is passed here, so this button uses whatever default
            // SecondaryActionButton has.
            SecondaryActionButton(
                modifier = Modifier.fillMaxWidth(1f),
                text = disputePenaltyButtonText,
                onClick = startDisputeClicked
            )
        }

        // TopCenter alignment places the 1dp divider at the very top of the Box, above the
        // column's padding.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.TopCenter),
            thickness = 1.dp,
            color = LocalAppColors.current.divider
        )
    }
}
