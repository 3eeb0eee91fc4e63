/*
 * Draws the select-substitute page from SelectSubstitutionUIState in one column. The back button
 * and title always show, then exactly one of a spinner, a reload button, or the applicant count
 * with a scrolling list, and last a share button when a link exists. Every user action leaves
 * through the callbacks; the screen keeps no state of its own beyond the list's scroll position.
 */
package substitutescreens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.substitution.SelectSubstitutionUIState
import substitution.SubstitutionApplication
import works.temper.designsystem.compose.buttons.PrimaryButton
import works.temper.shiftdetail.R

/**
 * The worker's open substitution request: the applicants so far (a tap opens one), the shift's
 * link to share with other workers, and a reload when loading failed.
 */
@Composable
fun SelectSubstituteScreen(
    state: SelectSubstitutionUIState,
    onApplicantSelected: (SubstitutionApplication) -> Unit,
    onBackButtonClicked: () -> Unit,
    onShareButtonClicked: (String?) -> Unit,
    onReload: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBackButtonClicked) { Text(stringResource(R.string.select_substitute_back)) }
        Text(stringResource(R.string.select_substitute_title))
        // Loading is checked first, so when both isLoading and isError are true only the spinner
        // shows.
        when {
            state.isLoading -> CircularProgressIndicator()
            state.isError -> PrimaryButton(text = stringResource(R.string.select_substitute_reload), onClick = onReload)
            else -> {
                // The count comes from numberOfSubstituteApplications, not from the list's size,
                // and serves both as the plural quantity and as the format argument.
                Text(pluralStringResource(R.plurals.select_substitute_applicants, state.numberOfSubstituteApplications, state.numberOfSubstituteApplications))
                // weight(1f) gives the list the column's leftover height, so it scrolls while the
                // share button stays below it.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    // Only SubstitutionApplication entries get a row, and other elements are
                    // skipped. Tapping a row hands that applicant to onApplicantSelected.
                    state.substitutionApplications.filterIsInstance<SubstitutionApplication>().forEach { applicant ->
                        Text(
                            "${applicant.firstName} ${applicant.lastName}",
                            Modifier.fillMaxWidth().clickable { onApplicantSelected(applicant) }.padding(vertical = 12.dp),
                        )
                    }
                }
            }
        }
        // The share button depends only on the link, so it also shows while loading or after an
        // error.
        if (state.sharableShiftLink != null) {
            PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.select_substitute_share), { onShareButtonClicked(state.sharableShiftLink) })
        }
    }
}
