package works.temper.noshow.ui.dispute.composables.states

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.localisation.R

// Hint shown in the freeflexer's message field.
internal val noShowDisputeMessageHint: @Composable () -> Unit = {
    Text(
        modifier = Modifier,
        text = stringResource(id = R.string.no_show_dispute_freeflexer_message_hint),
        style = AppTheme.typography.body1_Regular,
        color = AppTheme.colors.tmprGrey700,
    )
}
