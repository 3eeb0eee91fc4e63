/*
 * Renders a shift brief card with the client name, a row of round contact buttons, the job
 * category with its hourly rate, and the shift date, plus a shimmering placeholder with a similar
 * layout and two previews. The main composable reads one UI state object from the view model's
 * flow and draws every text from it. Taps on the contact buttons go straight back to the view
 * model's click methods, so this file holds no state of its own. The placeholder takes only an
 * animate flag and passes it to every shimmer shape.
 */
package works.temper.designsystem.compose.elteRen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import works.temper.designsystem.R
import works.temper.designsystem.compose.placeholder.CirclePlaceholder
import works.temper.designsystem.compose.placeholder.circlePlaceholderSize
import works.temper.designsystem.compose.placeholder.linePlaceholderHeight
import works.temper.designsystem.compose.shimmerBackground
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.localisation.R.string as Locale

/**
 * Draws the grey card from the view model's current UI state and redraws whenever that state
 * changes; callers can swap the default 16dp inner padding through the padding parameter.
 */
@Composable
fun ShiftBriefOverviewComposable(
    shiftBriefOverviewComponentViewModel: ShiftBriefOverviewComponentViewModel,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(16.dp),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // emissions made while the screen is stopped are not collected until it starts again.
    val state = shiftBriefOverviewComponentViewModel.uiStateFlow.collectAsStateWithLifecycle()

    Column(
        modifier = modifier
            .background(AppTheme.colors.tmprGrey200)
            .padding(padding),
    ) {
        // run makes the UI model the receiver, so clientName, latitude, email and the other fields
        // below are read from state.value without a prefix.
        state.value.run {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = clientName,
                color = AppTheme.colors.temperBlack,
                style = AppTheme.typography.body1_Medium,
            )

            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The map button needs both coordinates, so a model with only one of them shows no
                // map button; 0.0 is still a valid coordinate and shows it.
                if (latitude != null && longitude != null)
                    ClientInfoIcon(
                        icon = ImageVector.vectorResource(R.drawable.ic_location_white_20),
                        action = { shiftBriefOverviewComponentViewModel.openMapsClicked() }
                    )
                // isNullOrEmpty hides the button for both null and "", but a blank string such as
                // " " still shows it; the phone check below behaves the same way, so this row can
                // end up empty.
                if (!email.isNullOrEmpty())
                    ClientInfoIcon(
                        icon = ImageVector.vectorResource(R.drawable.ic_email_white_20),
                        action = { shiftBriefOverviewComponentViewModel.sendEmailClicked() }
                    )
                if (!phoneNumber.isNullOrEmpty())
                    ClientInfoIcon(
                        icon = ImageVector.vectorResource(R.drawable.ic_telephone_white_20),
                        action = { shiftBriefOverviewComponentViewModel.makePhoneCallClicked() }
                    )
            }

            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = jobCategory,
                    color = AppTheme.colors.temperBlack,
                    style = AppTheme.typography.body1_Regular,
                )

                // The bullet separator is added here rather than to jobCategory, so the category
                // text stays unchanged; hourlyPayment is passed as the format argument of the
                // localised rate string, for example "€30,00".
                Text(
                    text = " • ${stringResource(Locale.shift_rate_per_hour, hourlyPayment)}",
                    color = AppTheme.colors.temperBlack,
                    style = AppTheme.typography.body1_Regular,
                )
            }

            // Centred text alignment keeps a long date that wraps to several lines centred, and
            // not only the block as a whole.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = date,
                color = AppTheme.colors.purple500,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1_Medium,
            )
        }
    }
}

/**
 * Wraps a single white icon in a purple filled icon button that calls action when tapped.
 */
@Composable
fun ClientInfoIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    action: () -> Unit,
) {
    // Padding applied after size(48.dp) leaves 48 − 2×8 = 32dp for the button itself, so two
    // neighbouring buttons sit 16dp apart inside their 48dp slots.
    FilledIconButton(
        onClick = action,
        modifier = modifier
            .size(48.dp)
            .padding(8.dp),
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = AppTheme.colors.purple500,
        )
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = AppTheme.colors.white,
        )
    }
}

/**
 * Mirrors the card's shape: a short bar for the client name, three circles for the contact
 * buttons, and a wider bar for the category line.
 */
@Composable
fun ElteRenPlaceholder(
    animate: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.purple50),
        verticalArrangement = Arrangement.Absolute.spacedBy(AppTheme.dimens.gap2),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // spacedBy(gap2) also places a gap after this spacer, so the first bar starts gap3 + gap2
        // below the top edge; the bottom spacer gives the same margin at the end.
        Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))
        // Padding comes after fillMaxWidth and before shimmerBackground, so the shimmer fills only
        // the inset area: on a 360dp-wide screen the bar is 360 − 220 = 140dp wide.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(linePlaceholderHeight)
                .padding(horizontal = 110.dp)
                .shimmerBackground(
                    RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                    animate
                )
        )
        // Three circles always show, whatever number of contact buttons the real card would show.
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(AppTheme.dimens.gap2),
        ) {
            CirclePlaceholder(
                size = circlePlaceholderSize,
                animate = animate
            )
            CirclePlaceholder(
                size = circlePlaceholderSize,
                animate = animate
            )
            CirclePlaceholder(
                size = circlePlaceholderSize,
                animate = animate
            )
        }
        // gap7 side padding makes this bar wider than the first one, to stand for the longer
        // category and rate line.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(linePlaceholderHeight)
                .padding(horizontal = AppTheme.dimens.gap7)
                .shimmerBackground(
                    RoundedCornerShape(AppTheme.dimens.roundedCornersRadiusSmall),
                    animate
                )
        )


        Spacer(modifier = Modifier.height(AppTheme.dimens.gap3))
    }
}

/**
 * Fills in coordinates, email and phone, so the preview shows all three contact buttons.
 */
@Preview
@Composable
private fun PreviewElteRenView() {
    ShiftBriefOverviewComposable(
        ShiftBriefOverviewComponentViewModelImpl(
            shiftBriefOverviewUiModel = ShiftBriefOverviewUiModel(
                latitude = 52.52,
                longitude = 13.405,
                phoneNumber = "+123456789",
                email = "test@example.com",
                clientName = "Restaurant Inc",
                jobCategory = "Independent Chef",
                hourlyPayment = "€30,00",
                date = "Mon, 19 Jun • 13:53 - 14:54 (planned)"
            )
        )
    )
}

/**
 * Shows the placeholder with its shimmer animation turned on.
 */
@Preview
@Composable
fun PreviewElteRenViewLoading(
) {
    ElteRenPlaceholder(
        animate = true
    )
}
