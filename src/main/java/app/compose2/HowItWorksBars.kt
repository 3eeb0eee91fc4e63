/*
 * Builds the screen's bars as factories that take the action callback and return composable
 * lambdas. Resources and theme values are read only when a returned lambda is composed. The back
 * arrow sends Back and the button sends Sign; nothing else in either bar reacts to input.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import howitworks.HowItWorksAction
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.designsystem.compose.topbar.TopAppBarWithBack

/**
 * The "how it works" screen's top and bottom bars in source form: its branches (4 and 5) of the
 * merged app.locale.ScreenContentLambda, which stays out. Both send their clicks to [onAction].
 */
internal object HowItWorksBars {
    @JvmStatic
    fun topBar(onAction: (HowItWorksAction) -> Unit): @Composable () -> Unit = {
        TopAppBarWithBack(title = stringResource(R.string.vat_how_it_works_title), onBackClick = { onAction(HowItWorksAction.Back) })
    }

    /** How long a request takes, and the button that requests a VAT id. */
    @JvmStatic
    fun bottomBar(onAction: (HowItWorksAction) -> Unit): @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(AppTheme.dimens.iconSize16),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.gap2),
        ) {
            // Vertical centring keeps the clock icon level with the duration text beside it.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The icon has no description because the text next to it already states the
                // duration, so accessibility services skip it.
                Icon(painter = painterResource(R.drawable.ic_clock), contentDescription = null)
                // The start padding of gap1 is the only space between the icon and the text.
                Text(
                    text = stringResource(R.string.vat_how_it_works_duration),
                    modifier = Modifier.padding(start = AppTheme.dimens.gap1),
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.secondaryText,
                )
            }
            // The button fills the column's width, less the padding set on the column.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.vat_how_it_works_request),
                onClick = { onAction(HowItWorksAction.Sign) },
            )
        }
    }
}
