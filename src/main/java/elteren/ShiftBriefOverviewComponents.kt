/*
 * Renders the shift brief overview from the view model's state flow: a centred client name, a row
 * of up to three round contact buttons, the job category with hourly pay, and the date. Each
 * button is shown only when its fields are present. Tapping a button does not act directly; it
 * pushes a ContactAction (map, email or phone) into the view model's events flow. Skeleton draws a
 * loading placeholder with a similar layout.
 */
package elteren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import placeholder.SkeletonBlock
import placeholder.SkeletonCircle
import placeholder.SkeletonCircleSize
import placeholder.SkeletonLineHeight
import works.temper.designsystem.compose.theme.AppTheme
import theme.LocalAppColors

/**
 * Round accent-coloured button; size(48.dp) is applied before padding(8.dp), so the filled shape
 * is drawn 32dp across (48 − 2×8) inside a 48dp slot.
 */
@Composable
fun IconActionButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    action: () -> Unit
) {
    FilledIconButton(
        onClick = action,
        modifier = modifier.size(48.dp).padding(8.dp),
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = LocalAppColors.current.accent),
    ) {
        Icon(
            painter = icon,
            contentDescription = null
        )
    }
}

/**
 * internalPadding is applied after the background, so the surface colour also fills the padded
 * margin.
 */
@Composable
fun ShiftBriefOverviewScreen(
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewViewModel,
    modifier: Modifier = Modifier,
    internalPadding: PaddingValues,
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // recomposes the column whenever uiState emits a new model.
    val state by shiftBriefOverviewComponentViewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = modifier
            .background(AppTheme.colors.surface)
            .padding(internalPadding)
    ) {

        Text(
            text = state.clientName,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.title,
        )

        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The map button needs both coordinates; if either is null, it is left out.
            if (state.latitude != null && state.longitude != null) {
                // The lambda reads uiState.value at tap time rather than the composed state, so
                // the event carries the latest values; the !! relies on them still being non-null
                // then.
                IconActionButton(
                    icon = painterResource(id = android.R.drawable.ic_dialog_map),
                    action = {
                        val overview = shiftBriefOverviewComponentViewModel.uiState.value
                        shiftBriefOverviewComponentViewModel.events.tryEmit(OpenMap(overview.latitude!!, overview.longitude!!))
                    }
                )
            }

            // The button is hidden when email is null or empty; a string of only spaces still
            // shows it.
            if (!state.email.isNullOrEmpty()) {
                // tryEmit does not suspend; with the events flow's single-slot DROP_LATEST buffer,
                // a tap while an earlier event is still unconsumed is discarded.
                IconActionButton(
                    icon = painterResource(id = R.drawable.ic_mail),
                    action = {
                        val overview = shiftBriefOverviewComponentViewModel.uiState.value
                        shiftBriefOverviewComponentViewModel.events.tryEmit(OpenEmail(overview.email!!))
                    }
                )
            }

            // Same rule as email: shown only for a non-null, non-empty number.
            if (!state.phoneNumber.isNullOrEmpty()) {

                IconActionButton(
                    icon = painterResource(id = R.drawable.ic_phone),
                    action = {
                        val overview = shiftBriefOverviewComponentViewModel.uiState.value
                        shiftBriefOverviewComponentViewModel.events.tryEmit(OpenPhoneCall(overview.phoneNumber!!))
                    }
                )
            }
        }

        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = state.jobCategory,
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body,
            )
            // The bullet separator is joined outside the resource, so hourly_payment formats only
            // the pay text.
            Text(
                text = " \u2022 " + stringResource(R.string.hourly_payment, state.hourlyPayment),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body,
            )
        }

        Text(
            text = state.date,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppTheme.colors.accent,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
    }
}


/**
 * A loading placeholder with a bar for the name, three circles for the contact buttons and a wider
 * bar for the detail line; loading is passed to every piece.
 */
@Composable
fun Skeleton(loading: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.sectionSpacing))
        // 110dp of padding per side narrows the bar by 220dp; for example, a 360dp-wide column
        // leaves 140dp.
        SkeletonBlock(
            AppTheme.dimensions.skeletonCornerRadius,
            Modifier.fillMaxWidth().height(SkeletonLineHeight).padding(horizontal = 110.dp),
            loading,
        )
        // There are always three circles, whatever number of contact buttons the loaded model will
        // show.
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing)) {
            SkeletonCircle(SkeletonCircleSize, loading)
            SkeletonCircle(SkeletonCircleSize, loading)
            SkeletonCircle(SkeletonCircleSize, loading)
        }
        SkeletonBlock(
            AppTheme.dimensions.skeletonCornerRadius,
            Modifier.fillMaxWidth().height(SkeletonLineHeight).padding(horizontal = AppTheme.dimensions.horizontalPadding),
            loading,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.sectionSpacing))
    }
}
