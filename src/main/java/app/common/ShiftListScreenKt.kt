/*
 * Renders the shift list. ShiftListContent picks either an error card with a retry action or a
 * pull-to-refresh column, based on the list state. ShiftListItem maps each UI model in the loaded
 * list to a composable by its runtime type. The click callbacks are passed down unchanged, so taps
 * on action cards, planning cards, the show-more button and past-shift rows all reach the caller.
 * onRefreshShifts serves both the pull gesture and the retry on the error card. The refreshing
 * flag is copied from the loaded state on each composition and drives both the pull-refresh state
 * and its indicator.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import app.components.RowComposableContent
import app.textfield.SavedSearchItemCard
import app.navigation.open.ShiftActionUIModel
import app.selsadex.PastShiftItemData
import app.selsadex.SelsaDexItem
import app.row.RowUiModel
import app.shifts.model.ShiftItem
import app.shifts.model.ShiftUiModel
import app.shifts.time.ShiftTimeUiModel
import singlebutton.SingleButtonUiModel
import works.temper.designsystem.compose.theme.AppTheme
import app.ui.base.FailedShiftList
import app.ui.base.LoadedShiftList
import app.ui.base.ShiftListState
import app.ui.shared.BriefOverviewShiftCard
import app.ui.shared.StringResourceText
import app.ui.shared.localizedString
import carousel.CarouselUiModel
import planning.PlanningCardEmptyUIModel
import planning.PlanningCardErrorUIModel
import planning.PlanningCardLoadingUIModel
import planning.PlanningModel

/**
 * Chooses the layout from the list state: a failed list shows only the error card, a loaded list
 * shows the scrolling items, and any other state renders nothing.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)
@Composable
fun ShiftListContent(
    state: ShiftListState,
    onActionClicked: (ShiftActionUIModel) -> Unit,
    onPlaningActionClicked: (PlanningModel) -> Unit,
    onShowMoreItemClicked: () -> Unit,
    onPastShiftItemClicked: (PastShiftItemData) -> Unit,
    onRefreshShifts: () -> Unit,
) {
    // This connection lets the Compose column take part in nested scrolling with a View-based
    // parent that hosts it.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    // The flag is remembered across recompositions. It is overwritten whenever a loaded state is
    // composed, so it always mirrors the latest state.refreshing.
    val refreshing = remember { mutableStateOf(false) }
    // The snackbar host state is remembered, so it survives recompositions; its host is placed at
    // the bottom of the loaded layout.
    val snackbarHostState = remember { SnackbarHostState() }
    when (state) {
        is FailedShiftList -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.background, RectangleShape)
            ) {
                // Retrying calls the same refresh callback that the pull gesture uses.
                SavedSearchItemCard(
                    error = state.errorType,
                    onRetryClicked = onRefreshShifts
                )
            }
        }

        is LoadedShiftList -> {
            // Because the flag follows the state, the spinner hides only when the caller delivers
            // a loaded state with refreshing set to false.
            refreshing.value = state.refreshing
            // The pull-refresh state is given the current flag and onRefreshShifts, which it calls
            // when the user releases a pull past its threshold.
            val pullRefreshState = rememberPullRefreshState(refreshing.value, onRefreshShifts)
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState),
            ) {
                // nestedScroll comes before verticalScroll, so scroll deltas from the column are
                // offered to the interop connection.
                Column(
                    modifier = Modifier
                        .nestedScroll(nestedScrollInterop)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Items are composed eagerly in list order, not lazily, and each one goes
                    // through ShiftListItem's type dispatch.
                    state.uiModels.forEach { item ->
                        ShiftListItem(
                            item,
                            onActionClicked,
                            onPlaningActionClicked,
                            onShowMoreItemClicked,
                            onPastShiftItemClicked
                        )
                    }
                }

                // The snackbar host and the refresh indicator are declared after the column, so
                // they are drawn on top of it inside the Box.
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = AppTheme.dimens.snackbarBottomPadding),
                    snackbar = { Snackbar(it) }
                )

                PullRefreshIndicator(
                    refreshing.value,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }

        else -> Unit
    }
}

/**
 * Picks one composable for a single list model by its runtime type. The first matching branch
 * wins, so branch order matters for any model that fits more than one type. A model of an
 * unhandled type throws a RuntimeException whose message includes the item.
 */
@Composable
fun ShiftListItem(
    item: ShiftUiModel,
    onActionClicked: (ShiftActionUIModel) -> Unit,
    onPlaningActionClicked: (PlanningModel) -> Unit,
    onShowMoreItemClicked: () -> Unit,
    onPastShiftItemClicked: (PastShiftItemData) -> Unit
) {
    when (item) {
        is ShiftItem -> BriefOverviewShiftCard(null, item, false, null)

        is ShiftTimeUiModel -> StringResourceText(
            Modifier.padding(AppTheme.dimens.headerPadding),
            item.text,
            item.count
        )

        is ShiftActionUIModel -> ActionCardRow(
            uiModel = item,
            onClick = onActionClicked
        )

        is CarouselUiModel -> {
            // Carousel cards reuse ActionCardRow and the same onActionClicked. itemSpacing serves
            // as both the edge padding and the gap between cards.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            ) {
                items(item.models) { model ->
                    ActionCardRow(uiModel = model, onClick = onActionClicked)
                }
            }
        }

        is PlanningCardErrorUIModel -> {
            LazyRow(contentPadding = PaddingValues(start = AppTheme.dimens.itemSpacing)) {

            }
        }

        is PlanningModel -> PlanningCard(item, onPlaningActionClicked)

        is PlanningCardLoadingUIModel -> {
            // While planning data is loading, a SpacerBar placeholder takes the card's place.
            SpacerBar()
        }

        is SingleButtonUiModel -> ShiftTypeSelectAction(item, onShowMoreItemClicked)

        is SelsaDexItem -> {
            // The 1.dp vertical spacing leaves thin gaps between the rows of a past-shift group,
            // which makes them read as separate cells of one card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.itemSpacing)
                    .padding(bottom = AppTheme.dimens.itemSpacing),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                item.selsaDex.forEachIndexed { index, pastShift ->
                    // Only the first and the last row of the group get rounded corners
                    val shape = if (item.selsaDex.size == 1) {
                        RoundedCornerShape(AppTheme.dimens.cornerRadius)
                    } else if (index == 0) {
                        RoundedCornerShape(
                            topStart = AppTheme.dimens.cornerRadius,
                            topEnd = AppTheme.dimens.cornerRadius
                        )
                    } else if (index == item.selsaDex.size - 1) {
                        RoundedCornerShape(
                            bottomEnd = AppTheme.dimens.cornerRadius,
                            bottomStart = AppTheme.dimens.cornerRadius
                        )
                    } else {
                        RoundedCornerShape(0)
                    }
                    // Each row's click handler captures that row's own pastShift, so the callback
                    // receives the tapped entry and not the whole group.
                    RowComposableContent(
                        shape = shape,
                        model = RowUiModel(
                            14,
                            pastShift.leadingIcon,
                            localizedString(pastShift.title),
                            localizedString(pastShift.subtitle)
                        ),
                        onClick = { onPastShiftItemClicked(pastShift) }
                    )
                }
            }
        }

        is PastShiftItemData -> RowComposableContent(
            model = RowUiModel(14, item.leadingIcon, localizedString(item.title), localizedString(item.subtitle)),
            onClick = { onPastShiftItemClicked(item) }
        )

        is PlanningCardEmptyUIModel -> PlanningCardEmpty(item)
        else -> throw RuntimeException("UIModel not supported $item")
    }
}
