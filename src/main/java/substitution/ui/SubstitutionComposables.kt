/*
 * Draws the experience section of a profile. LoadableContent shows a title and a white bordered
 * card. It then hands the state and the reload callback to another LoadableContent overload, whose
 * content lambda gets the list of job categories and draws one JobCategoryCard for each. Each card
 * shows an optional badge, then a row with the category name and its rating. Below that comes
 * either a chip for each endorsed skill or a message saying there are no endorsements.
 */
package substitution.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.ShowJobBadge
import app.http.RatingLabel
import app.http.borderStroke
import app.textfield.ChipGroup
import app.theme.LocalAppColors
import app.theme.LocalAppDimens
import app.theme.LocalAppTypography
import com.caltatro.works.R
import com.caltatro.works.substitution.domain.entities.JobCategoryBadge
import profile2.FreeflexerProfileTemperExperienceSectionUiModel
import profile2.FreeflexerProfileTemperExperienceUiModel
import ui.chip.ChipData
import java.util.Locale

@Suppress("LongMethod")
@Composable
fun JobCategoryCard(
    category: FreeflexerProfileTemperExperienceUiModel,
) {
    Column {
        val badgeType = category.badgeType
        // The badge is skipped both when no badge type is set and when it is NONE.
        if (badgeType != null && badgeType != JobCategoryBadge.NONE) {
            ShowJobBadge(
                modifier = null,
                badgeType = badgeType,
            )
        }
        Row(
            modifier = Modifier.padding(top = LocalAppDimens.current.spacing8),
            horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spacing8),
        ) {
            Text(
                text = category.jobCategoryName,
                style = LocalAppTypography.current.body2Highlighted,
                color = LocalAppColors.current.textPrimary,
            )
            // The rating is shown with one decimal in the device's default locale, so 4.25 becomes
            // "4.3", or "4,3" where a comma is the decimal separator.
            RatingLabel(
                rating = String.format(Locale.getDefault(), "%.1f", category.rating),
                ratingCount = category.ratingCount,
            )
        }
        // An empty skill list shows a fallback message instead of an empty chip group.
        if (category.endorsedSkills.isEmpty()) {
            Text(
                text = stringResource(R.string.free_flexer_experience_no_endorsements),
                modifier = Modifier.padding(top = LocalAppDimens.current.spacing8),
                style = LocalAppTypography.current.subtitleRegular,
                color = LocalAppColors.current.textSecondary,
            )
        } else {
            // Each endorsed skill becomes one chip, in list order, whose detail text is its number
            // of positive endorsements; for example, 3 becomes "3".
            ChipGroup(
                chips = category.endorsedSkills.map { endorsedSkill ->
                    ChipData(
                        text = endorsedSkill.name,
                        chipDetails = endorsedSkill.numberOfPositiveEndorsements.toString(),
                    )
                },
                spacing = LocalAppDimens.current.spacing4,
            )
        }
    }
}

@Composable
@Suppress("LongMethod")
fun LoadableContent(
    state: FreeflexerProfileTemperExperienceSectionUiModel,
    onReload: Function0<Unit>,
) {
    Column(
        Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.free_flexer_experience_title),
            modifier = Modifier.padding(top = LocalAppDimens.current.spacing16),
            style = LocalAppTypography.current.body1Highlighted,
            color = LocalAppColors.current.textPrimary,
        )
        // The card has a white container, default elevation, and a border of width 1 in the
        // theme's border color.
        Card(
            modifier = Modifier.padding(top = LocalAppDimens.current.spacing8),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(),
            border = borderStroke(LocalAppColors.current.border, 1),
        ) {
            // The named loadable argument and the trailing lambda pick a different LoadableContent
            // overload, not this function, so this is not recursion; that overload's lambda
            // receives the loaded list of categories.
            LoadableContent(
                loadable = state,
                onReload = onReload,
            ) { category ->
                Column(
                    Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Here the outer category is the whole list, and the lambda parameter shadows
                    // it with one item at a time; each item gets its own card, spaced 16.dp apart.
                    category.forEach { category ->
                        JobCategoryCard(category)
                    }
                }
            }
        }
    }
}
