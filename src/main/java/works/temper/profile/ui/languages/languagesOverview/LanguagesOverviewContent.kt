/*
 * Chooses the screen body from the overview state. An error shows a retry card for the error type,
 * and a loaded state shows the language list with an add control pinned below it. While loading,
 * an empty list is shown. In the loaded case the list and the bottom bar share one Box aligned
 * bottom-centre, so the bar overlays the list's lower edge. The same listState drives both the
 * list's scrolling and the divider drawn on top of the bar.
 */
package works.temper.profile.ui.languages.languagesOverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import profile.ui.languages.ErrorState
import profile.ui.languages.LanguagesLoading
import profile.ui.languages.LanguagesOverviewState
import profile.ui.languages.LoadedState
import app.textfield.SavedSearchItemCard
import app.theme.AppThemeProvider

@Composable
fun LanguagesOverviewContent(
    paddingValues: PaddingValues,
    uiState: LanguagesOverviewState,
    onRetry: () -> Unit,
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    editable: Boolean,
    onAddLanguage: () -> Unit,
    onDeleteClick: (languageId: String) -> Unit,
    backgroundColor: Color,
) {
    when (uiState) {
        is ErrorState -> {
            // Retry is passed straight through. Unlike the other two branches, this card is not
            // given paddingValues.
            SavedSearchItemCard(
                onRetry = onRetry,
                errorType = uiState.errorType
            )
        }

        is LoadedState -> {
            Box(
                modifier = Modifier
                    .padding(paddingValues),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Nested scroll lets the top app bar collapse or expand as this list scrolls. The
                // 72.dp bottom padding reserves space so the last items are not hidden under the
                // overlaid bottom bar.
                LanguageExperienceList(
                    listState = listState,
                    modifier = Modifier
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .padding(bottom = 72.dp),
                    editable = editable,
                ) {
                    // onAddLanguage reaches the list items too, so adding is offered inside the
                    // list as well as by the bottom control.
                    languageExperienceItems(
                        languageExperiences = uiState.languageExperiences,
                        onAddLanguage = onAddLanguage,
                        onDeleteClick = onDeleteClick,
                    )
                }
                Box(
                    modifier = Modifier
                        .background(AppThemeProvider.colors.background)
                        .fillMaxWidth()
                        .drawBehind {
                            // The line sits on the bar's top edge and is drawn only while more
                            // list content lies below, that is, while items pass under the bar.
                            // With a short list, or once scrolled to the end, it disappears.
                            // Because canScrollForward is read during drawing, the line updates as
                            // scrolling changes it.
                            if (listState.canScrollForward) {
                                drawLine(
                                    color = backgroundColor,
                                    start = Offset(0f, 0f),
                                    end = Offset(size.width, 0f),
                                )
                            }
                        },
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The bottom control appears only when at least one experience exists. For an
                    // empty list the bar keeps its background but stays empty, leaving
                    // onAddLanguage to the list items.
                    if (uiState.languageExperiences.isNotEmpty()) {
                        ShowConfirmDialog(
                            onClick = onAddLanguage,
                            modifier = Modifier.padding(
                                top = AppThemeProvider.dimens.spacing16,
                                bottom = AppThemeProvider.dimens.spacing8,
                            )
                        )
                    }
                }
            }
        }

        // Loading reuses the list component with no items and the same listState, so the layout
        // matches the loaded screen while data is fetched.
        LanguagesLoading -> {
            LanguageExperienceList(
                listState = listState,
                modifier = Modifier.padding(paddingValues),
            ) {}
        }
    }
}
