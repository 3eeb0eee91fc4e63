/*
 * Shows a centred, full-size error message with a retry button. It picks a connection wording or a
 * generic one from the error type.
 */
package app.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import works.temper.designsystem.R
import works.temper.designsystem.compose.buttons.SecondaryButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.xml.error.ErrorType

/**
 * The error card a list shows when it could not load: a title and description for the [errorType]
 * (no connection, or anything else) and a retry button, as the view-based ErrorStateWidget.
 */
@Composable
fun SavedSearchItemCard(errorType: ErrorType, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // Both no-internet and network errors get the connection wording; every other error type gets
    // the generic title and description.
    val noInternet = errorType == ErrorType.NO_INTERNET || errorType == ErrorType.NETWORK_ERROR
    // Fills the space it is given and centres its three children vertically, spaced by the theme's
    // item spacing, so the block sits in the middle of an empty area.
    Column(
        modifier = modifier.fillMaxSize().padding(AppTheme.dimens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and the description below choose their strings from the same flag, so they
        // always match each other.
        Text(
            text = stringResource(if (noInternet) R.string.error_state_no_internet else R.string.error_state_generic),
            style = AppTheme.typography.subtitle_Medium,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(
                if (noInternet) R.string.error_state_no_internet_description else R.string.error_state_generic_description
            ),
            style = AppTheme.typography.body2_Regular,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center
        )
        // The button only calls onRetry; reloading and replacing this card is left to the caller.
        SecondaryButton(text = stringResource(R.string.error_state_retry), onClick = onRetry)
    }
}
