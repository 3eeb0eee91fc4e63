/*
 * Draws the loaded explore screen as a pull-to-refresh list of shift items, with a filter button
 * laid over its bottom edge. renderLoadedState builds the list from exploreState.items, skips any
 * item found in hiddenItems, and hands each remaining item to renderItem. renderItem picks a card,
 * header, banner or loading animation by the item's runtime type, and passes banners on to
 * renderBanner. Taps, scrolling, reaching the end, refreshing and the visible range are all
 * reported upward as ExploreAction values through the one onAction callback. The screen keeps no
 * list data of its own, only the list position and a local refresh flag.
 */
package works.temper.explore.ui.composable.explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import java.time.LocalDate
import java.time.OffsetDateTime
import shiftlist.ShiftListItem
import works.temper.designsystem.compose.banner.Banner
import works.temper.designsystem.compose.banner.BannerShadow
import works.temper.designsystem.compose.button.FloatingButton
import works.temper.designsystem.compose.card.ActionCard
import works.temper.explore.banner.InfoBannerUIModel
import works.temper.explore.model.ExploreAction
import works.temper.explore.model.ExploreState
import works.temper.freeflex.core.data.shifts.ShiftLabel
import app.shift.model.CreateAccountAsGuestUIModel
import app.shift.model.NotifyAvailableShiftUIModel
import works.temper.shift.model.ProgressBannerUIModel
import app.shift.model.ShiftDateHeaderUIModel
import app.shift.model.ShiftLoadingIndicator
import app.shift.model.ShiftNoResultsUIModel
import app.shift.model.ShiftUIModel
import works.temper.shift.model.SubscribedAlertState
import works.temper.shift.model.UnsubscribedAlertState
import works.temper.shift.ui.ShiftCard
import works.temper.shift.ui.formatDate
import works.temper.designsystem.compose.theme.AppTheme as AppThemeProvider
import works.temper.designsystem.R as DesignSystemR
import works.temper.localisation.R
import ui.labels.PlainText

/**
 * Draws a Banner only for InfoBannerUIModel and ProgressBannerUIModel. The info banner takes its
 * texts, icon and colour from the model's resource ids. The progress banner uses fixed
 * profile-completion strings and the highlight colour, gets no onClick, and shows the model's
 * progress as a bar below the text.
 */
@Composable
private fun renderBanner(
    item: ShiftListItem,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Any other item type falls to the empty branch and draws nothing, even though it is a
    // ShiftListItem.
    when (item) {
        is InfoBannerUIModel -> Banner(
            title = stringResource(item.title),
            description = stringResource(item.description),
            actionText = stringResource(item.action),
            icon = item.icon,
            backgroundColor = colorResource(item.backgroundColor),
            shadow = BannerShadow.BOTTOM,
            onClose = onDismiss,
            onClick = onClick,
        )
        is ProgressBannerUIModel -> Banner(
            description = stringResource(R.string.complete_your_profile_title),
            actionText = stringResource(R.string.complete_your_profile_button),
            backgroundColor = AppThemeProvider.colors.backgroundHighlight,
            shadow = BannerShadow.NONE,
            onClose = onDismiss,
            content = {
                LinearProgressIndicator(progress = { item.progress })
            },
            contentAtBottom = true,
        )
        else -> {
        }
    }
}

/**
 * Maps a single list item to its composable and turns each tap into an ExploreAction. index is the
 * item's position in the full items list, and only shift taps use it. Item types not listed here
 * compose nothing.
 */
@Composable
private fun renderItem(
    item: ShiftListItem,
    index: Int,
    isGuest: Boolean,
    alertDates: List<LocalDate>,
    dynamicProperties: LottieDynamicProperties,
    composition: LottieComposition?,
    onAction: (ExploreAction) -> Unit,
) {
    when (item) {
        is ShiftUIModel -> {
            // The action carries both the shift and its list index, so the receiver knows which
            // row was tapped and where it sits.
            ShiftCard(
                modifier = Modifier.padding(AppThemeProvider.dimens.spacing16),
                shift = item,
                onClick = { onAction(ExploreAction.ShiftClicked(item, index)) },
            )
        }
        is ShiftDateHeaderUIModel -> {
            // A null title shows as empty text, so the header row keeps its spacing.
            Text(
                text = item.title.orEmpty(),
                modifier = Modifier.padding(
                    start = AppThemeProvider.dimens.spacing16,
                    top = AppThemeProvider.dimens.spacing24,
                    end = AppThemeProvider.dimens.spacing16,
                ),
                color = AppThemeProvider.colors.text,
                style = AppThemeProvider.typography.body,
            )
        }
        is ShiftNoResultsUIModel -> {
            // Guests get different wording, and the card is highlighted only for them.
            val title = if (isGuest) stringResource(R.string.no_shifts_available_for_guest_title) else stringResource(R.string.no_shifts_available_title)
            val subtitle = if (isGuest) stringResource(R.string.no_shifts_available_for_guest_description) else stringResource(R.string.no_shifts_available_description)

            // The alert counts as active when alertDates holds this item's date. With no alert
            // dates, the card always offers to subscribe.
            val isActive = alertDates.any { date ->
                date == item.date
            }
            // The same state object supplies the icon, the button label and the AlertClicked
            // payload, so the action matches what the user saw.
            val alertState = if (isActive) SubscribedAlertState() else UnsubscribedAlertState()

            ActionCard(
                modifier = Modifier.padding(
                    start = AppThemeProvider.dimens.spacing16,
                    top = AppThemeProvider.dimens.spacing16,
                    end = AppThemeProvider.dimens.spacing16,
                ),
                title = title,
                description = subtitle,
                highlighted = isGuest,
                icon = painterResource(alertState.icon),
                buttonText = stringResource(alertState.label),
                onButtonClick = { onAction(ExploreAction.AlertClicked(item, alertState)) },
            )
        }
        is NotifyAvailableShiftUIModel -> {
            // The notify card has no title, and its description has the formatted item date
            // inserted into the string resource.
            val content = stringResource(R.string.shift_notification_description, formatDate(item.date))

            val isActive = alertDates.any { date ->
                date == item.date
            }
            // Uses the same date-match rule as the no-results card, which keeps both alert cards
            // consistent for one date.
            val alertState = if (isActive) SubscribedAlertState() else UnsubscribedAlertState()

            ActionCard(
                modifier = Modifier.padding(
                    start = AppThemeProvider.dimens.spacing16,
                    top = AppThemeProvider.dimens.spacing16,
                    end = AppThemeProvider.dimens.spacing16,
                ),
                title = null,
                description = content,
                highlighted = true,
                icon = painterResource(alertState.icon),
                buttonText = stringResource(alertState.label),
                onButtonClick = { onAction(ExploreAction.AlertClicked(item, alertState)) },
            )
        }
        is CreateAccountAsGuestUIModel -> {
            // This is the only card with a close button. Closing sends ItemDismissed with the item
            // itself, while the main button sends CreateAccountClicked with no payload.
            ActionCard(
                modifier = Modifier.padding(
                    start = AppThemeProvider.dimens.spacing16,
                    top = AppThemeProvider.dimens.spacing16,
                    end = AppThemeProvider.dimens.spacing16,
                ),
                title = stringResource(R.string.create_account_as_guest_title),
                description = stringResource(R.string.create_account_as_guest_description),
                highlighted = true,
                icon = null,
                buttonText = stringResource(R.string.create_account_as_guest_button),
                onButtonClick = { onAction(ExploreAction.CreateAccountClicked) },
                onCloseClick = { onAction(ExploreAction.ItemDismissed(item)) },
            )
        }
        is InfoBannerUIModel, is ProgressBannerUIModel -> {
            // Both banner types send the same BannerClicked and BannerDismissed actions, which
            // carry no item, so the receiver cannot tell the banners apart.
            renderBanner(
                item = item,
                onClick = { onAction(ExploreAction.BannerClicked) },
                onDismiss = { onAction(ExploreAction.BannerDismissed) },
            )
        }
        is ShiftLoadingIndicator -> {
            // composition is null until the raw resource has loaded. Every loading row shares the
            // one composition and tint passed in from renderLoadedState, looping at a fixed 128
            // dp.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(128.dp),
                iterations = LottieConstants.IterateForever,
                dynamicProperties = dynamicProperties,
                contentScale = ContentScale.Fit,
            )
        }
        else -> {
        }
    }
}

/**
 * Hosts the list and its overlays. A null hiddenItems or alertDates is treated as empty. listState
 * defaults to a remembered state, and a caller may pass its own to keep or drive the scroll
 * position.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun renderLoadedState(
    exploreState: ExploreState,
    hiddenItems: Set<ShiftListItem>?,
    alertDates: List<LocalDate>?,
    isGuest: Boolean,
    onAction: (ExploreAction) -> Unit,
    listState: LazyListState = rememberLazyListState(),
) {
    // Loaded once here rather than per row, so every loading indicator reuses the same
    // composition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.explore_loading))
    // Tints the whole loading animation with the theme color
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                AppThemeProvider.colors.primary.toArgb(),
                BlendModeCompat.SRC_ATOP,
            ),
            "**",
        )
    )

    // Starts false, and the indicator's refreshing state follows this flag. A pull gesture only
    // sends Refresh upward.
    var isRefreshing by remember { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { onAction(ExploreAction.Refresh) })

    // Keyed on the query, so this runs on first composition and again whenever the query changes,
    // jumping back to the top. The guard skips the scroll when there is no item 0.
    LaunchedEffect(exploreState.query) {
        if (exploreState.items.isNotEmpty()) {
            listState.scrollToItem(0)
        }
    }

    // derivedStateOf limits recomposition to changes in the scrolling flag. The call below runs
    // during composition, so Scrolling is sent on every recomposition of this function while a
    // scroll is in progress, not once per gesture.
    val isScrolling by remember { derivedStateOf { listState.isScrollInProgress } }
    if (isScrolling) {
        onAction(ExploreAction.Scrolling)
    }

    // Keyed on items so the comparison uses the current lastIndex. With 20 items, lastIndex is 19,
    // and LoadMore is sent once row 19 is laid out. With an empty list, lastIndex is -1 and there
    // are no visible rows, so null never equals -1 and nothing is sent.
    val isAtEnd by remember(exploreState.items) {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == exploreState.items.lastIndex
        }
    }
    if (isAtEnd) {
        onAction(ExploreAction.LoadMore)
    }

    // Index range of the visible items, used to report what the user has seen
    val firstVisibleIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // Falls back to 0 when no row is laid out.
    val lastVisibleIndex by remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }

    val items = exploreState.items
    // Restarts whenever either end of the visible range moves. It reads the rows laid out at that
    // moment and maps their indices back to items, and getOrNull drops any index beyond the list.
    // Hidden items still have rows, so they can appear in ItemsViewed.
    LaunchedEffect(firstVisibleIndex, lastVisibleIndex) {
        val visibleItems = listState.layoutInfo.visibleItemsInfo.mapNotNull { info -> items.getOrNull(info.index) }
        onAction(ExploreAction.ItemsViewed(visibleItems))
    }

    // The Box stacks the refresh indicator and the filter button over the list, and the
    // pullRefresh modifier gives the list its pull gesture.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // Every item gets a slot, and hidden ones simply compose nothing. This keeps the list
            // indices equal to the indices in exploreState.items, which the end check, the viewed
            // range and ShiftClicked all rely on.
            itemsIndexed(items) { index, item ->
                if (item !in hiddenItems.orEmpty()) {
                    renderItem(
                        item,
                        index,
                        isGuest,
                        alertDates.orEmpty(),
                        dynamicProperties,
                        composition,
                        onAction,
                    )
                }
            }
        }

        // Drawn after the list, so it appears above it at the top centre.
        PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))

        // Always shown and anchored to the bottom centre above the list, no matter which items are
        // present.
        FloatingButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppThemeProvider.dimens.spacing16),
            text = stringResource(R.string.explore_filter),
            onClick = { onAction(ExploreAction.FloatingButtonClicked) },
        )
    }
}

/**
 * Holds one item of every type renderItem draws except ShiftLoadingIndicator. The dates come from
 * OffsetDateTime.now(), so the date-based cards change with the current day.
 */
val sampleItems: List<ShiftListItem> = listOf(
    ShiftUIModel(
        stableId = "1",
        jobId = "1",
        name = "Test Job",
        image = "https://www.shutterstock.com/shutterstock/photos/2330682373/display_1500/stock-photo-silhouette-of-three-little-boys-looking-out-a-ferry-boat-window-at-the-ocean-and-mountains-2330682373.jpg",
        startTime = "10:00",
        endTime = "18:00",
        hourlyRate = "£10",
        distance = PlainText("1.5 miles"),
        categoryName = "Test Category",
        isAutoAcceptedWhenApplied = false,
        showHighChanceLabel = false,
        extra = null,
        shiftLabels = listOf(ShiftLabel.WORKED_BEFORE, ShiftLabel.SUBSTITUTION),
        totalEarnings = "£100",
    ),
    ShiftDateHeaderUIModel(
        stableId = "2",
        title = "Today",
        date = OffsetDateTime.now(),
    ),
    ShiftNoResultsUIModel(
        stableId = "3",
        date = OffsetDateTime.now().toLocalDate(),
    ),
    NotifyAvailableShiftUIModel(
        stableId = "4",
        date = OffsetDateTime.now().toLocalDate(),
    ),
    CreateAccountAsGuestUIModel(
        stableId = "5",
    ),
    InfoBannerUIModel(
        title = R.string.create_account_as_guest_title,
        description = R.string.create_account_as_guest_description,
        action = R.string.create_account_as_guest_button,
        icon = DesignSystemR.drawable.ic_wave,
        backgroundColor = DesignSystemR.color.temper_grey_50,
    ),
    ProgressBannerUIModel(
        progress = 0.5f,
    ),
)
