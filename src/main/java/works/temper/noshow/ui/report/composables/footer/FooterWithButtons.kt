/*
 * Renders a report footer: a caption of legal text whose annotated spans can be tapped, then a
 * full-width accept button and a full-width dispute button, with a thin divider across the top
 * edge. The composable holds no state. The caller supplies every string, the loading flag and all
 * three click callbacks, and taps are passed straight back to them.
 */
package works.temper.noshow.ui.report.composables.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.theme.AppTheme

@Composable
fun FooterWithButtons(
    legalText: AnnotatedString,
    acceptPenaltyButtonText: String,
    disputePenaltyButtonText: String,
    isAcceptButtonInLoadingState: Boolean,
    acceptPenaltyClicked: () -> Unit,
    startDisputeClicked: () -> Unit,
    onHyperlinkClicked: (String) -> Unit
) {
    // The Box stacks its children, so the Divider declared after the Column is drawn over the
    // Column's top padding rather than below it.
    Box(modifier = Modifier.background(AppTheme.colors.white)) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.white)
                .padding(AppTheme.dimens.fromEdgeOfWindow),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap_1_5),
            horizontalAlignment = Alignment.Start,
        ) {
            // onClick receives the tapped character offset. Annotations of any tag covering that
            // offset are looked up, and only the first one's string is passed to
            // onHyperlinkClicked. If a tap lands on plain text, or no span covers it, nothing
            // happens.
            ClickableText(
                text = legalText,
                style = AppTheme.typography.caption1_Regular.copy(color = AppTheme.colors.tmprGrey700),
                onClick = {
                    legalText
                        .getStringAnnotations(start = it, end = it)
                        .firstOrNull()
                        ?.let { item ->
                            onHyperlinkClicked(item.item)
                        }
                }
            )

            // The loading flag is forwarded to PrimaryButton unchanged. Its effect depends on
            // PrimaryButton.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = acceptPenaltyClicked,
                isLoading = isAcceptButtonInLoadingState,
            ) {
                Text(acceptPenaltyButtonText)
            }
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = startDisputeClicked,
            ) {
                Text(disputePenaltyButtonText)
            }
        }
        // Aligned to TopCenter with a 1dp thickness, the Divider marks the footer's top border
        // over the white background.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            thickness = 1.dp,
            color = AppTheme.colors.tmprGrey200
        )
    }
}

/**
 * The preview text has no annotations, so taps on the caption call no callback.
 */
@Preview
@Composable
private fun FooterWithButtonsPreview() {
    AppTheme {
        FooterWithButtons(
            legalText = AnnotatedString("Please, review the policy here, and confirm your participation."),
            acceptPenaltyButtonText = "Accept penalty",
            disputePenaltyButtonText = "Start dispute",
            isAcceptButtonInLoadingState = false,
            acceptPenaltyClicked = { },
            startDisputeClicked = { },
            onHyperlinkClicked = { },
        )
    }
}
