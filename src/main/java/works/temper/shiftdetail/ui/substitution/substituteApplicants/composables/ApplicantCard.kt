/*
 * Draws one substitute applicant as a card in a horizontal pager, and sets the page width those
 * cards use. Each card gets its own FreeflexerProfileViewModel from the view tree's store, keyed
 * by the applicant's uuid. The card shows three independently loaded sections through
 * ProfileSection, which picks loading, failure, or content; a failed section's retry calls that
 * section's own reload method. Arrow taps only report the wanted index through onSwipeProfile, and
 * moving the pager is left to the caller.
 */
package works.temper.shiftdetail.ui.substitution.substituteApplicants.composables

import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.textfield.ChipGroup
import profile2.FreeflexerProfileInfoUiModel
import repository.FreeflexerProfileAboutRepository
import repository.FreeflexerProfileTemperExperienceRepository
import repository.FreeflexerProfileWorkExperienceRepository
import ui.chip.ChipData
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.quatavan.core.data.ResourceProviderImpl
import works.temper.shiftdetail.R
import works.temper.shiftdetail.ui.substitution.freeflexerProfile.FreeflexerProfileViewModel
import works.temper.temperAndroid.TemperApplication

/** The applicants' cards take nine tenths of the pager's width, so the next card shows at its side. */
val SubstituteApplicantCardWidth: PageSize = object : PageSize {
    // The arithmetic is integer, so it truncates: 1080 px available gives 972 px per card, leaving
    // 108 px where the next card shows. Page spacing is not subtracted.
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int = availableSpace * 9 / 10
}

val DefaultMarginSizeTiny = 4.dp

/**
 * One applicant of the substitution request [originalMatchKey]: their place among the applicants,
 * with arrows to the ones before and after, their name and rating, and their profile (statistics,
 * about, experience on the platform and elsewhere), loaded once while the screen is open.
 */
@Composable
fun ApplicantCard(
    applicantNumber: Int,
    totalApplicants: Int,
    profile: FreeflexerProfileInfoUiModel,
    originalMatchKey: String,
    modifier: Modifier,
    onSwipeProfile: (index: Int) -> Unit,
) {
    // The view is used only to reach the view tree's ViewModelStoreOwner for the profile view
    // model.
    val view = LocalView.current
    // Recomputed only when the profile or the match key changes. The store returns the existing
    // view model for the same uuid, so a card that comes back into view reuses its loaded sections
    // instead of loading again.
    val viewModel = remember(profile, originalMatchKey) { profileViewModel(view, profile, originalMatchKey) }
    // No initial value is passed, so uiState is a StateFlow and its current value shows at once.
    val state by viewModel.uiState.collectAsState()
    Card(
        modifier = modifier.fillMaxSize().padding(vertical = AppTheme.dimens.spacing8),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        border = BorderStroke(1.dp, AppTheme.colors.border),
    ) {
        // The card fills its page and its column scrolls, so a long profile scrolls within the
        // card rather than growing the pager.
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(AppTheme.dimens.spacing16),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing12),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The card's index is applicantNumber - 1: the arrows show the one before and after.
                IconButton(onClick = { onSwipeProfile(applicantNumber - 2) }, enabled = profile.isLeftSwipeEnabled) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.substitute_applicants_previous))
                }
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Shows the 1-based position, for example applicantNumber 3 of totalApplicants
                    // 7.
                    Text(stringResource(R.string.substitute_applicants_number, applicantNumber, totalApplicants), style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
                    Text("${profile.firstName} ${profile.lastName}", style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
                    // An applicant with no ratings shows no rating line rather than a zero.
                    if (profile.overallRatingCount > 0) {
                        Text(stringResource(R.string.substitute_applicants_rating, profile.overallRating, profile.overallRatingCount), style = AppTheme.typography.body2_Regular)
                    }
                }
                IconButton(onClick = { onSwipeProfile(applicantNumber) }, enabled = profile.isRightSwipeEnabled) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.substitute_applicants_next))
                }
            }
            val about = state.aboutSection
            // Each section retries only its own data, through its own reload method.
            ProfileSection(stringResource(R.string.substitute_applicants_about, profile.firstName), about.isLoading, about.isError, viewModel::reloadProfileData) {
                about.info.statistics.forEach { statistic ->
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing8)) {
                        Icon(painterResource(statistic.icon), null, Modifier.size(AppTheme.dimens.iconSize16), tint = AppTheme.colors.primary)
                        Text(statistic.label, style = AppTheme.typography.body2_Regular)
                    }
                }
                // The free text is optional; the statistics still show without it.
                about.info.about?.let { Text(it, style = AppTheme.typography.body2_Regular) }
            }
            val platform = state.temperExperienceSection
            ProfileSection(stringResource(R.string.substitute_applicants_platform_experience), platform.isLoading, platform.isError, viewModel::reloadTemperExperienceData) {
                // Null and empty both show the placeholder, and the forEach below draws nothing
                // for either, so exactly one of the placeholder or the list appears.
                if (platform.temperExperience.isNullOrEmpty()) NoExperience()
                platform.temperExperience?.forEach { experience ->
                    Text(experience.jobCategoryName, style = AppTheme.typography.body1_Medium)
                    if (experience.ratingCount > 0) {
                        Text(stringResource(R.string.substitute_applicants_rating, experience.rating, experience.ratingCount), style = AppTheme.typography.body2_Regular)
                    }
                    // One chip per endorsed skill, with its positive endorsement count as the
                    // highlighted trailing label.
                    ChipGroup(experience.endorsedSkills.map { ChipData(it.name, trailingHighlightedLabel = it.numberOfPositiveEndorsements.toString()) }, AppTheme.dimens.spacing4)
                }
            }
            val other = state.workExperienceSection
            ProfileSection(stringResource(R.string.substitute_applicants_other_experience), other.isLoading, other.isError, viewModel::reloadWorkExperienceData) {
                if (other.workExperience.isNullOrEmpty()) NoExperience()
                other.workExperience?.forEach { experience ->
                    Text(experience.companyName, style = AppTheme.typography.body1_Medium)
                    // A null end date means an ongoing job: the period reads from its start to the
                    // period-now text.
                    val till = experience.till ?: stringResource(R.string.substitute_applicants_period_now)
                    Text(stringResource(R.string.substitute_applicants_period, experience.from, till), style = AppTheme.typography.body2_Regular, color = AppTheme.colors.textSecondary)
                    // The categories are joined with the default ", " separator.
                    Text(experience.jobCategories.joinToString { it.name }, style = AppTheme.typography.body2_Regular)
                }
            }
        }
    }
}

/** A section of the profile under [title]: loading, failed with a retry, or its [content]. */
@Composable
private fun ProfileSection(title: String, isLoading: Boolean, isError: Boolean, onReload: () -> Unit, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing4)) {
        Text(title, style = AppTheme.typography.subtitle_Medium, color = AppTheme.colors.textPrimary)
        // Loading wins over error: if both flags are true, the spinner shows and the retry stays
        // hidden until loading ends.
        when {
            isLoading -> CircularProgressIndicator(Modifier.size(AppTheme.dimens.iconSize))
            isError -> {
                Text(stringResource(R.string.substitute_applicants_load_failed), style = AppTheme.typography.body2_Regular, color = AppTheme.colors.error)
                TextButton(onClick = onReload) { Text(stringResource(R.string.substitute_applicants_retry)) }
            }
            else -> content()
        }
    }
}

@Composable
private fun NoExperience() {
    Text(stringResource(R.string.substitute_applicants_no_experience), style = AppTheme.typography.body2_Regular, color = AppTheme.colors.textSecondary)
}

/** The profile view model of [profile], kept in the screen's store under the applicant's uuid. */
private fun profileViewModel(view: View, profile: FreeflexerProfileInfoUiModel, originalMatchKey: String): FreeflexerProfileViewModel {
    // Throws ClassCastException if the application isn't a TemperApplication.
    val app = view.context.applicationContext as TemperApplication
    val repository = app.substituteApplicantProfileRepository
    // The factory runs only the first time a key is asked for; later calls return the stored
    // instance and never use it.
    val factory = viewModelFactory {
        initializer {
            FreeflexerProfileViewModel(
                profile, originalMatchKey, FreeflexerProfileAboutRepository(repository),
                FreeflexerProfileTemperExperienceRepository(repository), FreeflexerProfileWorkExperienceRepository(repository),
                ResourceProviderImpl(app),
            )
        }
    }
    // The !! throws when the view tree has no ViewModelStoreOwner. The key holds only the uuid, so
    // a second card for the same applicant under another match key gets the first card's view
    // model.
    return ViewModelProvider(view.findViewTreeViewModelStoreOwner()!!, factory)["profile:" + profile.userUuid, FreeflexerProfileViewModel::class.java]
}
