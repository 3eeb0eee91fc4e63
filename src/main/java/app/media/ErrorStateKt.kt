/*
 * Renders a failure message that names the profile section that could not be fetched. Below it
 * sits a bordered card holding a text button that invokes onReload.
 */
package app.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.R
import app.cards.flatCardElevation
import app.cards.surfaceCardColors
import app.colors.BaseColors
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography
import app.ui.formattedString
import app.ui.outlineBorder
import profile2.ProfileAboutSectionUiModel

@Composable
fun ShowErrorState(
    state: ProfileAboutSectionUiModel,
    onReload: () -> Unit
) {
    Box {
        Column {
            // The section name is formatted into the error string resource. Colors, spacing and
            // typography come from the app's composition locals rather than from parameters.
            Text(
                text = formattedString(R.string.key_profile_about_fetch_error, state.section.name),
                modifier = Modifier.padding(top = LocalAppDimens.current.spacing16),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body,
            )
            // The card is flat, uses the neutral surface color with a 1-width outline, and sits a
            // small spacing below the message.
            Card(
                modifier = Modifier.padding(top = LocalAppDimens.current.spacingSmall),
                colors = surfaceCardColors(BaseColors.neutral),
                elevation = flatCardElevation(),
                border = outlineBorder(LocalAppColors.current.outline, 1),
            ) {
                // Tapping the button only calls onReload, so any reloading state and retry logic
                // belong to the caller.
                TextButton(onClick = onReload) {
                    Text(text = formattedString(R.string.key_profile_about_fetch_error_button))
                }
            }
        }
    }
}
