/*
 * Draws a centered error block made of a fixed image, a fixed headline, a caller-chosen message
 * and a retry button. The caller supplies only the outer modifier, the message string resource and
 * the retry callback. Everything else looks the same on every screen that uses it.
 */
package app.common

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.http.SecondaryActionButton
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography

@Composable
fun ErrorContent(modifier: Modifier, @StringRes messageRes: Int, onTryAgainClicked: () -> Unit) {
  // The caller's modifier is applied to the outer Box only. The inner Column starts from a fresh
  // Modifier, so padding or sizing passed in wraps the whole block instead of being applied twice.
  Box(modifier = modifier.fillMaxWidth()) {
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.fillMaxWidth(),
    ) {
      Image(
        painter = painterResource(R.drawable.no_search_result_image),
        contentDescription = "no search result image",
      )
      // The headline text is fixed; only the second Text changes with messageRes.
      Text(
        text = stringResource(R.string.oops_something_went_wrong_error),
        modifier = Modifier.padding(top = LocalAppDimens.current.spacing16),
        color = LocalAppColors.current.primary,
        style = LocalAppTypography.current.title2,
      )
      // messageRes must be a string resource id, as the StringRes annotation requires, and it is
      // resolved again on each recomposition.
      Text(
        text = stringResource(messageRes),
        modifier = Modifier.padding(top = LocalAppDimens.current.spacing8),
        color = LocalAppColors.current.secondary,
        style = LocalAppTypography.current.body1Regular,
      )
      // A click calls onTryAgainClicked directly, so any retry logic lives with the caller.
      SecondaryActionButton.Button(
        text = stringResource(R.string.try_again),
        modifier = Modifier.padding(top = LocalAppDimens.current.spacing8),
        onClick = onTryAgainClicked,
      )
    }
  }
}
