package substitutionaction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import shift.model.ShiftDetailSubstituteActionUIModel
import works.temper.designsystem.compose.theme.AppTheme
import works.temper.shiftdetail.R

/**
 * The shift details' substitution action while a substitute is requested for the match
 * [transitionName] names: how many workers can substitute, their list, and withdrawing the request.
 */
@Composable
fun SubstitutionAction(
    uiState: ShiftDetailSubstituteActionUIModel,
    transitionName: String,
    onShowApplicants: (String) -> Unit,
    onCancelRequest: (String) -> Unit,
) {
    AppTheme {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // How many can substitute, once some have come forward; their list opens either way.
            if (uiState.enabled) {
                Text(
                    pluralStringResource(R.plurals.possible_substitutes_count, uiState.numberOfSubstitutes, uiState.numberOfSubstitutes),
                    style = AppTheme.typography.body1Regular,
                )
            }
            Button(onClick = { onShowApplicants(transitionName) }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(stringResource(R.string.find_substitute_for_shift_btn))
            }
            TextButton(onClick = { onCancelRequest(transitionName) }) {
                Text(stringResource(R.string.cancel_substitution_request))
            }
        }
    }
}
