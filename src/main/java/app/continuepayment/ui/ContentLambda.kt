/*
 * Draws one of eleven Compose layouts from a single callable object, picked by the integer kind
 * that is fixed when the object is built. The three stored values first, second and callback are
 * untyped; each branch casts them to what it needs, such as a screen state, a support object, a
 * banner, a pager state, a string or an event handler. The caller must therefore pair each kind
 * with arguments of the matching types, or composition throws a ClassCastException. Most branches
 * read the invoke argument as scaffold padding, but kind 2 and the fallback branch ignore it.
 * Event handlers are wrapped in remembered helper objects keyed on their inputs, so recomposition
 * reuses a wrapper until one of those inputs changes.
 */
package app.continuepayment.ui

import actions.RetryLambda
import addlanguage.AddLanguageState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import animations.LottieOverlayLambda
import banners.Banner
import callbacks.ListItemsLambda
import callbacks.ValueClickLambda
import com.airbnb.lottie.compose.d_2
import components.BannerView
import components.ErrorView
import components.RetryView
import components.Separator
import components.themeColors
import components.themeDimensions
import components.themeTypography
import details.DetailsError
import details.DetailsLoaded
import details.DetailsState
import effects.shimmer
import errors.ErrorContent
import feed.FeedLoaded
import feed.FeedState
import handlers.OffsetClickLambda
import listing.ListingState
import lists.StateListLambda
import overview.OverviewState
import pages.PageContentLambda
import pagestate.PagerUiState
import results.ResultError
import results.ResultLoaded
import results.ResultLoading
import results.ResultState
import review.ReviewFailure
import review.ReviewLoaded
import review.ReviewState
import screens.DetailsContent
import screens.LoadingContent
import screens.ResultContent
import support.ScreenSupport
import theme.LocalButtonStyles
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import widgets.BulletRow
import widgets.EmptyView
import widgets.ItemRow
import widgets.LoadingView
import widgets.ReviewContent
import widgets.SkeletonRow
import widgets.cardBorder
import works.temper.designsystem.xml.error.ErrorType
import works.temper.profile.ui.languages.addLanguage.LanguageSelectorField

/**
 * Composable content shared by several screens; [kind] selects which content is shown.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val callback: Any?,
    val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Accepts any Function1 as the callback, widens it to Any? and delegates to the primary
     * constructor, so the caller still chooses kind.
     */
    constructor(first: Any?, second: Any?, callback: Function1<*, *>, kind: Int) :
        this(first, second, callback as Any?, kind)

    /**
     * Fixes kind to 2, the clickable row branch, which casts first and second to String and
     * callback to a (String) -> Unit handler.
     */
    constructor(first: String, second: String, callback: Function1<*, *>) :
        this(first, second, callback as Any?, 2)

    /**
     * Each call runs exactly one branch of the when below; each branch decides for itself how the
     * invoke argument and the three fields are interpreted.
     */
    @Composable
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // Here the invoke argument must be PaddingValues, and first must be a
                // DetailsState; any other type fails the cast at composition time.
                val paddingValues = argument as PaddingValues
                Box(modifier = Modifier.padding(paddingValues)) {
                    // Only the error and loaded states draw anything, so any other DetailsState
                    // leaves the padded box empty.
                    when (val state = first as DetailsState) {
                        is DetailsError -> ErrorContent(state.error)
                        is DetailsLoaded -> DetailsContent(
                            second as ScreenSupport,
                            state,
                            callback as (Any?) -> Unit,
                        )
                    }
                }
            }
            1 -> {
                val paddingValues = argument as PaddingValues
                // Modifiers apply in order: the scaffold padding comes first, then an extra 16 dp
                // at the bottom, and the background is applied last, so the colour fills only the
                // inset area.
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(bottom = 16.dp)
                        .background(LocalColors.current.background, RectangleShape),
                ) {
                    // The handler is cast once, so the same reference keys the remembered retry
                    // wrapper and is also passed to the loaded content.
                    val onEvent = callback as (Any?) -> Unit
                    when (val state = first as ResultState) {
                        is ResultError -> ErrorView(
                            type = state.type,
                            onRetry = remember(onEvent) { RetryLambda(onEvent, 11) },
                        )
                        // ResultLoading is matched by equality rather than with is, so it is
                        // compared as a single object value.
                        ResultLoading -> LoadingContent()
                        is ResultLoaded -> ResultContent(
                            state.data,
                            state.message.resolve(LocalContext.current),
                            onEvent,
                        )
                    }
                    // The banner is drawn after the state content inside the same Box, so it
                    // stacks above that content; a null second value skips it.
                    val banner = second as Banner?
                    if (banner != null) {
                        BannerView(banner)
                    }
                }
            }
            // This branch never reads the invoke argument, so callers may pass anything for it.
            2 -> {
                val dimensions = LocalDimensions.current
                val onClick = callback as (String) -> Unit
                val value = first as String
                // The whole row is the tap target, and its click wrapper is rebuilt only when the
                // handler or the value changes, so the current value is always the one passed on
                // click.
                Row(
                    modifier = Modifier
                        .padding(horizontal = dimensions.medium, vertical = dimensions.small)
                        .clickable(onClick = remember(onClick, value) { ValueClickLambda(2, value, onClick) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // RoundedCornerShape(100) uses percent-based corners, which gives a circular
                    // backdrop behind the 32 dp icon; an unspecified tint keeps the painter's own
                    // colours.
                    Icon(
                        painter = painterResource(2131231971),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .background(LocalColors.current.iconBackground, RoundedCornerShape(100))
                            .padding(dimensions.small),
                        tint = Color.Unspecified,
                    )
                    // With weight 1 and fill set to true, the label takes all the width left after
                    // the icon and stays inside the row's padding.
                    Text(
                        text = second as String,
                        modifier = Modifier
                            .weight(1f, true)
                            .padding(horizontal = 8.dp),
                        color = LocalColors.current.textPrimary,
                        style = LocalTypography.current.body,
                    )
                }
            }
            3 -> {
                val paddingValues = argument as PaddingValues
                Box(modifier = Modifier.padding(paddingValues)) {
                    when (val state = first as ReviewState) {
                        is ReviewFailure -> widgets.ReviewError(state.error)
                        is ReviewLoaded -> ReviewContent(
                            state,
                            second as ScreenSupport,
                            callback as (Any?) -> Unit,
                        )
                    }
                }
            }
            // A fixed heading, an intro text and three bullet rows always render; the section
            // below them depends on the flags of the ListingState in first.
            4 -> {
                val paddingValues = argument as PaddingValues
                Box(modifier = Modifier.padding(paddingValues).fillMaxHeight()) {
                    val dimensions = themeDimensions()
                    val colors = themeColors()
                    val typography = themeTypography()
                    // The whole column scrolls, so the fixed text and the listing move together
                    // instead of scrolling separately.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = dimensions.medium)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        Text(
                            text = stringResource(2132019765),
                            color = colors.link,
                            style = typography.bodyMedium,
                        )
                        Text(
                            text = stringResource(2132019767),
                            modifier = Modifier.padding(top = dimensions.large),
                            color = colors.textSecondary,
                            style = typography.bodyLarge,
                        )
                        Column(modifier = Modifier.padding(top = dimensions.small)) {
                            BulletRow(stringResource(2132019768), 2131231761)
                            BulletRow(stringResource(2132019770), 2131231978)
                            BulletRow(stringResource(2132019769), 2131231760)
                        }
                        val state = first as ListingState
                        // The checks run in order, so isLoading wins over hasError, and the entry
                        // list shows only when both flags are false.
                        if (state.isLoading) {
                            // The placeholder bar takes 40% of the width and shimmers; the loop
                            // below then draws four pairs of a separator and a skeleton row.
                            Box(
                                modifier = Modifier
                                    .padding(top = dimensions.large, bottom = dimensions.small)
                                    .height(dimensions.placeholderHeight)
                                    .fillMaxWidth(0.4f)
                                    .shimmer(true, RoundedCornerShape(dimensions.cornerRadius)),
                            )
                            repeat(4) {
                                Separator(Modifier.height(1.dp))
                                SkeletonRow()
                            }
                        } else if (state.hasError) {
                            // In this kind, second is a no-argument retry handler, not a state or
                            // support object as it is in other kinds.
                            RetryView(second as () -> Unit)
                        } else {
                            // state.total is passed as the format argument of the string resource
                            // that heads the list.
                            Text(
                                text = stringResource(2132019766, state.total),
                                modifier = Modifier.padding(top = dimensions.large, bottom = dimensions.medium),
                                color = colors.textSecondary,
                                style = typography.bodySmall,
                            )
                            Column(
                                modifier = Modifier
                                    .padding(bottom = dimensions.large)
                                    .cardBorder(RoundedCornerShape(dimensions.cornerRadius)),
                            ) {
                                // Every entry is followed by a separator, including the last one;
                                // for example, three entries give three rows and three separators
                                // inside the bordered card.
                                for (entry in state.entries) {
                                    ItemRow(entry, callback as (Any?) -> Unit)
                                    Separator(Modifier.height(1.dp))
                                }
                            }
                        }
                    }
                }
            }
            // Unlike kind 1, the background here comes before the padding, so the colour also
            // covers the scaffold padding area.
            5 -> {
                val scaffoldPadding = argument as PaddingValues
                Box(
                    modifier = Modifier
                        .background(LocalColors.current.background, RectangleShape)
                        .padding(scaffoldPadding),
                ) {
                    // The same PagerState drives the pager and is also handed to the page content,
                    // so each page can read the pager's position.
                    val pagerState = first as PagerState
                    HorizontalPager(
                        state = pagerState,
                        pageContent = PageContentLambda(
                            second as PagerUiState,
                            callback as (Any?) -> Unit,
                            pagerState,
                        ),
                    )
                }
            }
            6 -> {
                val paddingValues = argument as PaddingValues
                Box(modifier = Modifier.padding(paddingValues)) {
                    val state = first as OverviewState
                    // The order of checks matters: a state that is loading shows the loader even
                    // if it is empty or failed, and an empty state shows EmptyView even when
                    // hasError is set.
                    if (state.isLoading) {
                        LoadingView()
                    } else if (state.isEmpty) {
                        EmptyView()
                    } else if (state.hasError) {
                        ErrorView(type = ErrorType.GENERIC)
                    } else {
                        val onEvent = callback as (Any?) -> Unit
                        val onSecondEvent = second as (Any?) -> Unit
                        // The list content is remembered on the state and both handlers, so it is
                        // rebuilt only when one of them changes.
                        LazyColumn(
                            content = remember(state, onEvent, onSecondEvent) {
                                StateListLambda(state, onEvent, onSecondEvent, 5)
                            },
                        )
                    }
                }
            }
            // The list and the overlay are emitted as siblings into whatever layout invokes this
            // content, with no wrapping container here.
            7 -> {
                val contentPadding = argument as PaddingValues
                val dimensions = LocalDimensions.current
                val state = first as FeedState
                val onEvent = callback as (Any?) -> Unit
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                        .padding(horizontal = dimensions.medium),
                    verticalArrangement = Arrangement.spacedBy(dimensions.listSpacing),
                    content = remember(state, onEvent) { ListItemsLambda(state, onEvent, 16) },
                )
                // The overlay shows only while the state is FeedLoaded and showAnimation is true;
                // any other state counts as hidden. It fades in over 250 ms and out over 2500 ms,
                // so leaving takes ten times longer than entering.
                AnimatedVisibility(
                    visible = (state as? FeedLoaded)?.showAnimation ?: false,
                    enter = fadeIn(tween(250)),
                    exit = fadeOut(tween(2500)),
                    content = LottieOverlayLambda(second as d_2, 9),
                )
            }
            // Kind 8 delegates to LinksContent, which reads first, second and callback itself.
            8 -> LinksContent(argument as PaddingValues)
            9 -> {
                val paddingValues = argument as PaddingValues
                val dimensions = LocalDimensions.current
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = dimensions.medium, vertical = dimensions.medium),
                    verticalArrangement = Arrangement.spacedBy(dimensions.medium),
                ) {
                    // second handles the language field and callback handles the level field; when
                    // no language or level is chosen, null is passed as the shown value.
                    val state = first as AddLanguageState
                    LanguageSelectorField(
                        2132017206,
                        2131231774,
                        state.language?.displayName(),
                        second as () -> Unit,
                    )
                    LanguageSelectorField(
                        2132017207,
                        2131231772,
                        state.level?.label,
                        callback as () -> Unit,
                    )
                }
            }
            else -> {
                // This branch catches every kind outside 0 to 9, negative values included, and
                // reads second as an ErrorType.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val type = second as ErrorType
                    // Without an explicit choice the retry icon is hidden only for missing connectivity.
                    val showIcon = (first as Boolean?) ?: when (type) {
                        ErrorType.NO_INTERNET -> false
                        else -> true
                    }
                    if (showIcon) {
                        Icon(
                            imageVector = ImageVector.vectorResource(2131231814),
                            contentDescription = "try again",
                            modifier = Modifier.padding(end = LocalDimensions.current.extraSmall),
                            tint = LocalButtonStyles.current.secondary().colors.contentColor,
                        )
                    }
                    // Here callback is an optional string resource id that overrides the default
                    // message. For example, first null, callback null and type NO_INTERNET give no
                    // icon and the first fallback message, while any other type gives the icon and
                    // the second fallback message.
                    val messageRes = (callback as Int?) ?: when (type) {
                        ErrorType.NO_INTERNET -> 2132017670
                        else -> 2132017671
                    }
                    Text(
                        text = stringResource(messageRes),
                        style = LocalTypography.current.body,
                    )
                }
            }
        }
    }

    /**
     * Reads first and second as AnnotatedStrings for the two link blocks and callback as the
     * handler shared by both.
     */
    @Composable
    private fun LinksContent(paddingValues: PaddingValues) {
        val dimensions = themeDimensions()
        val colors = themeColors()
        val typography = themeTypography()
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(dimensions.screenPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringResource(2132019459),
                style = typography.headline,
            )
            val onEvent = callback as (Any?) -> Unit
            // The two clickable texts share one handler, but each wraps it in its own remembered
            // OffsetClickLambda, built with a different constant, so the two can be told apart.
            ClickableText(
                text = first as AnnotatedString,
                modifier = Modifier.padding(top = dimensions.small),
                style = typography.bodyMedium.copy(color = colors.link),
                onClick = remember(onEvent) { OffsetClickLambda(onEvent, 14) },
            )
            Text(
                text = stringResource(2132019456),
                modifier = Modifier.padding(top = dimensions.medium),
                style = typography.bodySmall,
            )
            ClickableText(
                text = second as AnnotatedString,
                modifier = Modifier.padding(top = dimensions.extraSmall),
                style = typography.bodyMedium.copy(color = colors.link),
                onClick = remember(onEvent) { OffsetClickLambda(onEvent, 15) },
            )
            Text(
                text = stringResource(2132019458),
                modifier = Modifier.padding(top = dimensions.medium),
                style = typography.bodySmall,
            )
            Text(
                text = stringResource(2132019457),
                modifier = Modifier.padding(top = dimensions.extraSmall),
                style = typography.bodyMedium.copy(color = colors.link),
            )
        }
    }
}
