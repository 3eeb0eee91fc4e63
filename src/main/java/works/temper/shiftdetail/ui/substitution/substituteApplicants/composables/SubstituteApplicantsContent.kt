/*
 * Shows the substitute applicants as a horizontal pager of cards inside a Scaffold, with a close
 * toolbar, a bottom accept button and a snackbar host. The pager opens on the state's selected
 * index, and it animates to that index again whenever the index changes. The accept button reports
 * the pager's current page, not the state's index. Each distinct error is shown once in the
 * snackbar, and then onErrorShowed is called so the caller can clear it.
 */
package works.temper.shiftdetail.ui.substitution.substituteApplicants.composables

import errors.ErrorInfo
import messages.SnackbarMessage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import substitution2.SubstituteApplicantsUiState

import works.temper.designsystem.compose.snackbar.TemperSnackbarState
import works.temper.shiftdetail.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubstituteApplicantsContent(
    state: SubstituteApplicantsUiState,
    error: ErrorInfo?,
    onSwipeProfile: (index: Int) -> Unit,
    onAcceptSubstitute: (index: Int) -> Unit,
    onCloseButtonClicked: () -> Unit,
    onErrorShowed: () -> Unit
) {
    // initialPage is read only when the pager state is first created. pageCount is a lambda, so
    // the page count follows the size of state.applicants on later recompositions.
    val pagerState = rememberPagerState(
        initialPage = state.selectedApplicantIndex,
        pageCount = { state.applicants.size }
    )
    // The effect is keyed on the selected index, so every change restarts it. It then scrolls to
    // the new value, for example from page 0 to page 2 when the selection becomes 2.
    LaunchedEffect(state.selectedApplicantIndex) {
        snapshotFlow { state.selectedApplicantIndex }.collect {
            pagerState.animateScrollToPage(it)
        }
    }

    // remember keeps the same host across recompositions, so a snackbar that is showing is not
    // lost.
    val snackbarHostState = remember { SnackbarHostState() }

    if (error != null) {
        // Keying on the error's hash means recomposing with the same error does not show it again.
        // A different error restarts the effect and cancels the pending one, and in that case
        // onErrorShowed is not called for the cancelled error.
        LaunchedEffect(error.hashCode()) {
            val snackbarMessage = SnackbarMessage(
                title = error.title,
                description = error.message,
                state = TemperSnackbarState.ERROR
            )
            snackbarHostState.showSnackbar(snackbarMessage)
            // This runs only after showSnackbar returns.
            onErrorShowed()
        }
    }

    Scaffold(topBar = {
        ToolbarAppBar(title = stringResource(R.string.matching_screen_header), icon = MaterialTheme.icons.cross, onIconClick = {
            onCloseButtonClicked()
        })
    }, bottomBar = {
        BottomAppBar(
            actions = {
                if (state.buttonVisibility) {
                    // The takeIf guard stops a click from reporting an index that has no
                    // applicant. For example, with an empty list, page 0 is rejected and nothing
                    // is called.
                    TemperButton(
                        text = stringResource(id = R.string.substitution_details_match_button_text),
                        customModifier = Modifier.fillMaxWidth(0.90f),
                        buttonType = ButtonType.PRIMARY,
                        onClicked = {
                            onAcceptSubstitute(
                                pagerState.currentPage.takeIf { state.applicants.getOrNull(it) != null } ?: return@TemperButton
                            )
                        },
                        buttonSize = ButtonSize.LARGE
                    )
                }
            })
    }, snackbarHost = {
        TemperSnackbarHost(snackbarHostState)
    }, content = { contentPadding ->
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
        ) {
            HorizontalPager(
                state = pagerState,
                pageSize = SubstituteApplicantCardWidth,
                pageSpacing = DefaultMarginSizeTiny
            ) { index ->
                val applicant = state.applicants[index]
                // applicantNumber is one-based, so index 0 of 3 applicants is labelled 1 of 3.
                ApplicantCard(
                    applicantNumber = index + 1,
                    totalApplicants = state.applicants.size,
                    profile = applicant,
                    originalMatchKey = state.originalMatchKey,
                    modifier = Modifier,
                    onSwipeProfile = onSwipeProfile
                )
            }
        }
    })
}
