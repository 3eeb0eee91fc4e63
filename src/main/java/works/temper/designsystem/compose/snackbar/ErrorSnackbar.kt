/*
 * Draws an error snackbar: a Material 3 Snackbar in the theme's ferrari800 colour, holding a
 * warning icon beside a column with an optional title and an optional message, plus a dismiss icon
 * button. It keeps no state and only forwards the dismiss tap to the caller, who decides when to
 * remove it.
 */
package works.temper.designsystem.compose.snackbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.R
import works.temper.designsystem.compose.theme.AppTheme

/**
 * Both texts default to empty, so a caller passing neither gets only the icon and the dismiss
 * button; onDismissClick has no default and must be given.
 */
@Composable
fun ErrorSnackbar(
    title: String = "",
    message: String = "",
    onDismissClick: () -> Unit,
) {
    // The padding is part of the modifier handed to the Snackbar itself, so it applies around the
    // whole bar.
    Snackbar(
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp),
        dismissAction = {
            IconButton(
                onClick = onDismissClick
            ) { ComposableSingletons.lambda_1() }
        },
        containerColor = AppTheme.colors.ferrari800,
        content = {
            Row(
                modifier = Modifier.wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The row aligns its children to Top, so the icon stays at the top when the text
                // grows taller.
                Image(
                    painter = painterResource(R.drawable.ic_warning_with_red_circle),
                    contentDescription = "warning",
                )
                // The column centres itself vertically in the row, overriding the row's Top
                // alignment; the 2.dp gap appears only between shown children, so only when both
                // title and message are present.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // isBlank treats whitespace-only text as absent, so title = "  " draws no
                    // title line; a long title is cut to one line.
                    if (!title.isBlank()) {
                        Text(
                            text = title,
                            modifier = Modifier.wrapContentHeight(),
                            maxLines = 1,
                            style = AppTheme.typography.body1_Medium,
                        )
                    }
                    // The message may wrap over many lines, and its 14.dp bottom padding is added
                    // only when a message is shown.
                    if (!message.isBlank()) {
                        Text(
                            text = message,
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(bottom = 14.dp),
                            style = AppTheme.typography.body2_Regular,
                        )
                    }
                }
            }
        }
    )
}

@Preview
@Composable
fun ErrorSnackbarOnlyTitlePreview() {
    AppTheme {
    }
}

@Preview
@Composable
fun ErrorSnackbarOnlyMessagePreview() {
    AppTheme {
    }
}

@Preview
@Composable
fun ErrorSnackbarWithTitleAndMessagePreview() {
    AppTheme {
    }
}
