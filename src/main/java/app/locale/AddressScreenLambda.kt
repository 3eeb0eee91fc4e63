/*
 * Renders one of three screen bodies as a three-argument function of receiver, composer and change
 * flags, chosen by `variant`: a tappable listing card, a padded list that switches on a
 * `ScreenState`, or the home-address form with a search box and one text field per validated
 * entry. The five untyped captures mean something different in each branch and are cast inside it,
 * so a caller must pass values of the types that branch expects. Each branch first checks the
 * change flags and may skip drawing. It then builds its layout nodes with the same repeated setup
 * sequence, and rebuilds its click and change callbacks only when their inputs change. Every call
 * returns `Unit`.
 */
package app.locale

import actions.ActionCallback
import addressform.AddressFormState
import addressform.FieldSlot
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.CapturingCallback
import clicks.ClickModifiers
import clipping.ClipModifiers
import components.EmptyPlaceholder
import components.ErrorScreen
import components.FontSizes
import composables.ComposableLambdas
import composehelpers.ComposeHelpers
import composition.Composer
import composition.ComposerDefaults
import composition.MutableValue
import designsystem.BorderModifiers
import designsystem.LocalResources
import designsystem.PainterResources
import designsystem.ShimmerModifiers
import app.http.StringResources
import fieldvalidation.FieldValue
import fontweight.FontWeights
import graphics.BlendColorFilter
import graphics.BlendFilterFactory
import graphics.ColorConversions
import imageloading.AsyncImages
import imagesupport.HeadersProvider
import imaging.ImageRequestBuilder
import layoutscope.ColumnPolicies
import layoutscope.ColumnScope
import layoutscope.PaddingValues
import layoutscope.RowPolicies
import layoutscope.RowScopeInstance
import listing.ListingCardState
import listing.ListingClickCallback
import listing.LoadedListingCard
import listing.StateUpdateCallback
import measure.ContentScales
import screenstate.ContentState
import screenstate.EmptyState
import screenstate.ErrorState
import screenstate.LoadingState
import screenstate.ScreenState
import shapes.Shapes
import textstyle.TextStyle
import theme.AppTextField
import theme.AppTheme
import uicore.Alignments
import uicore.BranchErrors
import util.ModifierCompanion
import works.temper.userscreens.ui.homeAddress.validation.ValidationField

/**
 * Composable content lambda shared by three screens; [variant] selects the content:
 * 0 draws a listing card, 1 draws a list driven by a [ScreenState], any other value draws the home address form.
 */
class AddressScreenLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the list variant (`variant` 1). The arguments land in a different order from the
     * primary constructor's: `onItemClick` becomes `firstCapture`, `screenState` becomes
     * `secondCapture`, `onRetry` becomes `thirdCapture`, `onEmptyAction` becomes `fourthCapture`
     * and `actionState` becomes `fifthCapture`, which is the layout the variant 1 branch of
     * `invoke` reads.
     */
    constructor(
        screenState: ScreenState,
        onRetry: Function0<*>,
        onItemClick: Function1<*, *>,
        onEmptyAction: Function1<*, *>,
        actionState: MutableValue<*>,
    ) : this(onItemClick, screenState, onRetry, onEmptyAction, actionState, 1)

    /**
     * `receiver` is a `ColumnScope` for variant 0 and a `PaddingValues` for the other two.
     * `composerArg` must be a `Composer` that is also an `androidx.compose.runtime.d_2`, and
     * `changedArg` must be a `Number`. Any other types throw `ClassCastException`. Values shared
     * by the branches, such as the row scope, alignments and the `EMPTY` sentinel, are read once
     * before the `when`.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rowScope = RowScopeInstance.instance
        val centerVertically = Alignments.centerVertically
        val empty = ComposerDefaults.EMPTY
        val start = Alignments.start
        when (variant) {
            0 -> {
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips all drawing only when bit 16 of `changed` is set, bit 1 is clear and `x()`
                // returns true. For example, `changed` 16 gives 16 and 17 = 16, so the check
                // passes, while 17 gives 17 and fails.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val impl = composer as androidx.compose.runtime.d_2
                    impl.Q(634900847)
                    val onClick = firstCapture as Function1<*, *>
                    // The click callback is rebuilt only when `impl.f(onClick)` reports a change
                    // or the value from `impl.G()` is the `EMPTY` sentinel. Otherwise the stored
                    // `ListingClickCallback` is reused, so the row's clickable modifier keeps the
                    // same lambda instance.
                    val onClickChanged = impl.f(onClick)
                    var clickCallback = impl.G()
                    if (onClickChanged || clickCallback === empty) {
                        clickCallback = ListingClickCallback(onClick, 3)
                        impl.a0(clickCallback)
                    }
                    val cardClick = clickCallback as Function0<*>
                    impl.p(false)
                    // Row: image, details column and chevron
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(
                        ClickModifiers.clickable(modifier, cardClick, impl), AppTheme.dimens(impl).spacingL)
                    // Builds the outer row, vertically centred. Each layout node in this file is
                    // set up in the same order: `impl.P` and `impl.m()` are read before
                    // `impl.U()`, then `impl.O` selects `impl.l(nodeFactory)` or `impl.d0()`, then
                    // the measure policy, locals, key hash and modifier are applied. Keep this
                    // order when adding or moving nodes.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c_2.a, centerVertically, impl, 48)
                    val rowKeyHash = impl.P
                    val rowLocals = impl.m()
                    val rowModifier = androidx.compose.ui.b_2.c(impl, cardModifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    impl.U()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(impl, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(impl, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    // The key hash is written only when `impl.O` is true or the value from
                    // `impl.G()` differs from the hash read before the node was started. The other
                    // three setters run on every pass.
                    if (impl.O || impl.G() != rowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(impl, rowModifier, setModifier)
                    val imageBase = s_2.l(modifier, 100)
                    val borderColor = AppTheme.colors(impl).borderColor()
                    val circle = Shapes.circle
                    // The image is clipped to a circle and given a border of width 2 in the
                    // theme's border colour, using the same circle shape for both.
                    val imageModifier = ClipModifiers.clip(BorderModifiers.border(imageBase, 2, borderColor, circle), circle)
                    // The image request needs the `Context` read from the composition locals. The
                    // request's data is the nullable URL in `secondCapture`. The headers come from
                    // the `HeadersProvider` in `thirdCapture` and are set after `prepare()`, on
                    // every recomposition.
                    val requestBuilder = ImageRequestBuilder(impl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    requestBuilder.data = secondCapture as String?
                    requestBuilder.prepare()
                    requestBuilder.headers = (thirdCapture as HeadersProvider).headers()
                    val request = requestBuilder.build()
                    // One painter resource id is used for the placeholder, the error image and the
                    // fallback, so a missing, loading or failed image all look the same.
                    val placeholder = PainterResources.painterResource(2131231724, impl, 0)
                    val fallback = PainterResources.painterResource(2131231724, impl, 0)
                    AsyncImages.asyncImage(request, null, imageModifier, placeholder,
                        PainterResources.painterResource(2131231724, impl, 0), fallback, null, ContentScales.crop, impl,
                        48, 6, 64448)
                    // The details column gets weight 1 with fill set to true, so it takes the
                    // row's remaining width between the image and the chevron. Its start padding
                    // is the theme's medium spacing.
                    val columnModifier = rowScope.weight(
                        androidx.compose.foundation.layout.a_2.p(modifier, AppTheme.dimens(impl).spacingM, 0.0F, 0.0F, 0.0F, 14),
                        1.0F, true)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.g(AppTheme.dimens(impl).spacingS), start, impl, 0)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnNodeModifier = androidx.compose.ui.b_2.c(impl, columnModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(impl, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(impl, columnLocals, setLocals)
                    if (impl.O || impl.G() != columnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(impl, columnNodeModifier, setModifier)
                    // Only a `LoadedListingCard` shows its title, rating and reviews. A null state
                    // or any other `ListingCardState` falls through to the shimmer branch.
                    val cardState = fourthCapture as ListingCardState?
                    if (cardState is LoadedListingCard) {
                        impl.Q(343875666)
                        val title = cardState.title
                        val titleStyle = AppTheme.typography(impl).titleMedium
                        val titleColor = AppTheme.colors(impl).textPrimary()
                        // `fifthCapture` must be a `ParcelableSnapshotMutableIntState`. Its
                        // integer is turned into the title's font size with `FontSizes.fromInt`,
                        // so writing a new value to it changes the rendered size.
                        val fontSizeState = fifthCapture as ParcelableSnapshotMutableIntState
                        val style = TextStyle.copy(titleStyle, titleColor, FontSizes.fromInt(fontSizeState.i()),
                            FontWeights.medium, null, null, 0L, null, 0, 0L, 16777208)
                        impl.Q(703843934)
                        // This callback has no change check: it is built once, when the value from
                        // `impl.G()` is `EMPTY`, and then reused. It keeps the first font-size
                        // state it was given, even if a later call passes a different one.
                        var layoutCallback = impl.G()
                        if (layoutCallback === empty) {
                            layoutCallback = StateUpdateCallback(fontSizeState, 1)
                            impl.a0(layoutCallback)
                        }
                        val onTextLayout = layoutCallback as Function1<*, *>
                        impl.p(false)
                        f0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, onTextLayout,
                            style, impl, 0, 199728, 22526)
                        // Rating row: star icon, rating and review count
                        val ratingRowModifier = s_2.b(modifier, 0.0F, 18, 1)
                        val ratingRowPolicy = RowPolicies.rowMeasurePolicy(
                            androidx.compose.foundation.layout.c_2.g(AppTheme.dimens(impl).spacingXs), centerVertically, impl, 48)
                        val ratingKeyHash = impl.P
                        val ratingLocals = impl.m()
                        val ratingNodeModifier = androidx.compose.ui.b_2.c(impl, ratingRowModifier)
                        impl.U()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.d0()
                        }
                        androidx.compose.runtime.e_2.o(impl, ratingRowPolicy, setMeasurePolicy)
                        androidx.compose.runtime.e_2.o(impl, ratingLocals, setLocals)
                        if (impl.O || impl.G() != ratingKeyHash) {
                            ComposeHelpers.setCompositeKeyHash(ratingKeyHash, impl, ratingKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.o(impl, ratingNodeModifier, setModifier)
                        androidx.compose.foundation.c_2.b(PainterResources.painterResource(2131231933, impl, 0), null, null,
                            null, null, 0.0F, null, impl, 48, 124)
                        val rating = cardState.rating
                        // A null rating shows a fixed string resource instead of a number.
                        if (rating == null) {
                            impl.Q(99525279)
                            f0_2.b(StringResources.stringResource(impl, 2132017880), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copy(AppTheme.typography(impl).labelLarge, AppTheme.colors(impl).textPrimary(), 0L,
                                    null, null, null, 0L, null, 0, 0L, 16777214), impl, 0, 0, 65534)
                            impl.p(false)
                        } else {
                            impl.Q(99893063)
                            // The rating is formatted with one decimal using the default locale,
                            // so 4.66 becomes "4.7", or "4,7" in a locale whose decimal separator
                            // is a comma.
                            f0_2.b(String.format("%.1f", rating), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null,
                                TextStyle.copy(AppTheme.typography(impl).labelLarge, AppTheme.colors(impl).textPrimary(), 0L,
                                    null, null, null, 0L, null, 0, 0L, 16777214), impl, 0, 0, 65534)
                            impl.p(false)
                        }
                        impl.Q(-1936429617)
                        val reviewCount = cardState.reviewCount
                        // The review text appears only when `reviewCount` is non-null. The count
                        // is passed twice to `getQuantityString`: once to pick the plural form and
                        // once as the format argument, so 1 and 12 can use different wording.
                        if (reviewCount != null) {
                            f0_2.b(LocalResources.resources(impl).getQuantityString(2131886093, reviewCount, reviewCount),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copy(AppTheme.typography(impl).labelMedium, AppTheme.colors(impl).textSecondary(),
                                    0L, null, null, null, 0L, null, 0, 0L, 16777214), impl, 0, 0, 65534)
                        }
                        ComposeHelpers.endGroups(impl, false, true, false)
                    } else {
                        // Shimmer placeholders while the card is not loaded
                        impl.Q(346565350)
                        androidx.compose.foundation.layout.e_2.a(s_2.c(s_2.d(ShimmerModifiers.shimmer(modifier,
                            Shapes.rounded(AppTheme.dimens(impl).cornerRadius), 2), 24), 1.0F), impl, 0)
                        androidx.compose.foundation.layout.e_2.a(s_2.c(s_2.d(ShimmerModifiers.shimmer(modifier,
                            Shapes.rounded(AppTheme.dimens(impl).cornerRadius), 2), 18), 1.0F), impl, 0)
                        impl.p(false)
                    }
                    impl.p(true)
                    // The chevron is drawn after the details column closes, with large start
                    // spacing that separates it from the text.
                    val chevronModifier = androidx.compose.foundation.layout.a_2.p(modifier, AppTheme.dimens(impl).spacingL,
                        0.0F, 0.0F, 0.0F, 14)
                    val chevron = PainterResources.painterResource(2131231774, impl, 0)
                    val tint = AppTheme.colors(impl).iconPrimary()
                    // The tint filter is chosen by API level. From API 29 it comes from
                    // `BlendFilterFactory`; below that, a `PorterDuffColorFilter` is built from
                    // the ARGB tint and the mode mapped from 5. Both are wrapped in a
                    // `BlendColorFilter` with the same tint and mode.
                    androidx.compose.foundation.c_2.b(chevron, null, chevronModifier, null, null, 0.0F,
                        BlendColorFilter(tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) BlendFilterFactory.instance.create(tint, 5)
                            else PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5))),
                        impl, 48, 56)
                    impl.p(true)
                }
                return Unit
            }
            1 -> {
                // In this branch `secondCapture` is the `ScreenState`, `thirdCapture` the retry
                // action, `firstCapture` the item click, `fourthCapture` the empty-state action
                // and `fifthCapture` the `MutableValue` that the empty-state callback uses.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Adds bit 4 when `impl.f(padding)` reports a change and bit 2 when it does not,
                // but only if the caller left bits 2 and 4 both clear. For example, `changed` 16
                // with no padding change gives 18. Then 18 and 19 = 18, so drawing is skipped if
                // `x()` is also true, while a dirty value of 20 always draws.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.d_2).f(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // The outer box applies the scaffold padding once, so the column and every
                    // state view inside it sit within the padded area.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val topStart = Alignments.topStart
                    val boxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                    val impl = composer as androidx.compose.runtime.d_2
                    val boxKeyHash = impl.P
                    val boxLocals = impl.m()
                    val boxModifier = androidx.compose.ui.b_2.c(composer, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    impl.U()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, boxLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    if (impl.O || impl.G() != boxKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, boxModifier, setModifier)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.c, start,
                        composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, columnLocals, setLocals)
                    if (impl.O || impl.G() != columnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, columnModifier, setModifier)
                    val screenState = secondCapture as ScreenState?
                    if (screenState is ErrorState) {
                        impl.Q(-266589391)
                        ErrorScreen.errorScreen(thirdCapture as Function0<*>, composer, 0)
                        impl.p(false)
                    } else {
                        val isLoading = screenState is LoadingState
                        val center = Alignments.center
                        val boxScope = androidx.compose.foundation.layout.g_2.a
                        // A loading state fills the box and puts a single centred item from
                        // `Q_2.c` inside it. Note that there are two closing calls here, one for
                        // the inner box and one for the branch.
                        if (isLoading) {
                            impl.Q(-266358999)
                            val fillMaxSize = s_2.c
                            val loadingPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                            val loadingKeyHash = impl.P
                            val loadingLocals = impl.m()
                            val loadingModifier = androidx.compose.ui.b_2.c(composer, fillMaxSize)
                            impl.U()
                            if (impl.O) {
                                impl.l(nodeFactory)
                            } else {
                                impl.d0()
                            }
                            androidx.compose.runtime.e_2.o(composer, loadingPolicy, setMeasurePolicy)
                            androidx.compose.runtime.e_2.o(composer, loadingLocals, setLocals)
                            if (impl.O || impl.G() != loadingKeyHash) {
                                ComposeHelpers.setCompositeKeyHash(loadingKeyHash, impl, loadingKeyHash, setKeyHash)
                            }
                            androidx.compose.runtime.e_2.o(composer, loadingModifier, setModifier)
                            androidx.compose.material3.Q_2.c(boxScope.b(modifier, center), 0L, 0.0F, 0L, 0, composer, 0, 30)
                            impl.p(true)
                            impl.p(false)
                        } else if (screenState is ContentState) {
                            impl.Q(-266031515)
                            impl.Q(-1255506526)
                            // The list content lambda captures both the current `ContentState` and
                            // the item click. It is rebuilt when either one changes or the stored
                            // value is `EMPTY`, so a new state instance always gets new list
                            // content.
                            val stateChanged = impl.f(screenState)
                            val onItemClick = firstCapture as Function1<*, *>
                            val anyChanged = stateChanged or impl.f(onItemClick)
                            var listContent = impl.G()
                            if (anyChanged || listContent === empty) {
                                listContent = CapturingCallback(screenState, onItemClick, 9)
                                impl.a0(listContent)
                            }
                            val content = listContent as Function1<*, *>
                            impl.p(false)
                            androidx.compose.foundation.lazy.a_2.a(null, null, null, false, null, null, null, false,
                                content, composer, 0, 255)
                            impl.p(false)
                        } else {
                            // A null `ScreenState` or any subtype other than the four handled here
                            // reaches this throw, because none of the `is` checks match null.
                            if (screenState !is EmptyState) {
                                throw BranchErrors.noWhenBranchMatched(-1255526741, impl, false)
                            }
                            impl.Q(-265687849)
                            val fillMaxSize = s_2.c
                            val emptyPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                            val emptyKeyHash = impl.P
                            val emptyLocals = impl.m()
                            val emptyModifier = androidx.compose.ui.b_2.c(composer, fillMaxSize)
                            impl.U()
                            if (impl.O) {
                                impl.l(nodeFactory)
                            } else {
                                impl.d0()
                            }
                            androidx.compose.runtime.e_2.o(composer, emptyPolicy, setMeasurePolicy)
                            androidx.compose.runtime.e_2.o(composer, emptyLocals, setLocals)
                            if (impl.O || impl.G() != emptyKeyHash) {
                                ComposeHelpers.setCompositeKeyHash(emptyKeyHash, impl, emptyKeyHash, setKeyHash)
                            }
                            androidx.compose.runtime.e_2.o(composer, emptyModifier, setModifier)
                            val placeholderModifier = boxScope.b(modifier, center)
                            impl.Q(1464923690)
                            // The empty-state callback is rebuilt only when `onEmptyAction`
                            // changes or the stored value is `EMPTY`. The `MutableValue` in
                            // `fifthCapture` is captured at build time and is not part of the
                            // change check.
                            val onEmptyAction = fourthCapture as Function1<*, *>
                            val actionChanged = impl.f(onEmptyAction)
                            var actionCallback = impl.G()
                            if (actionChanged || actionCallback === empty) {
                                actionCallback = ActionCallback(onEmptyAction, fifthCapture as MutableValue<*>, 3)
                                impl.a0(actionCallback)
                            }
                            val onAction = actionCallback as Function0<*>
                            impl.p(false)
                            // The placeholder is centred in a full-size box, with a fixed string
                            // resource id and the remembered action.
                            EmptyPlaceholder.emptyPlaceholder(placeholderModifier, 2132017763, onAction, composer, 0)
                            impl.p(true)
                            impl.p(false)
                        }
                    }
                    // These two calls close the column and then the outer padded box, in the
                    // reverse of the order they were opened.
                    impl.p(true)
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                // The form branch uses the same dirty-flag rule as the list branch. Here
                // `firstCapture` is passed to `c_2.k` as an `androidx.compose.foundation.u_2`,
                // `secondCapture` is the search-box click, `thirdCapture` the `AddressFormState`,
                // `fourthCapture` the field-change function taking two arguments and
                // `fifthCapture` the label's `TextStyle`.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.d_2).f(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // The column's modifier chain applies the scaffold padding first, then
                    // horizontal padding of the theme's medium spacing, and finally the `c_2.k`
                    // call with the `u_2` value from `firstCapture`.
                    val screenModifier = androidx.compose.foundation.c_2.k(
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k(modifier, padding),
                            AppTheme.dimens(composer).spacingM, 0.0F, 2),
                        firstCapture as androidx.compose.foundation.u_2, false, 14)
                    val startArrangement = androidx.compose.foundation.layout.c_2.a
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        androidx.compose.foundation.layout.c_2.g(AppTheme.dimens(composer).spacingS), start, composer, 0)
                    val impl = composer as androidx.compose.runtime.d_2
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = androidx.compose.ui.b_2.c(composer, screenModifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    impl.U()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    if (impl.O || impl.G() != columnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, columnModifier, setModifier)
                    // A title and a subtitle, both from string resources, sit above the search
                    // box. The subtitle uses the secondary text colour and has bottom spacing that
                    // separates it from the search box.
                    val title = StringResources.stringResource(composer, 2132017258)
                    val headline = AppTheme.typography(composer).headline
                    f0_2.b(title, androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, AppTheme.dimens(composer).spacingS,
                        0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline,
                        composer, 0, 0, 65532)
                    val subtitle = StringResources.stringResource(composer, 2132017274)
                    val body = AppTheme.typography(composer).bodyMedium
                    val subtitleColor = AppTheme.colors(composer).textSecondary()
                    f0_2.b(subtitle, androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, 0.0F, 0.0F,
                        AppTheme.dimens(composer).spacingM, 7), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, body, composer, 0, 0, 65528)
                    // Clickable search box that opens the address search
                    val searchBoxModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.f_2.b(s_2.c(s_2.d(androidx.compose.foundation.c_2.f(modifier,
                            AppTheme.colors(composer).fieldBackground(), Shapes.rounded(4)), 56), 1.0F), false, null,
                            secondCapture as Function0<*>, 7),
                        AppTheme.dimens(composer).spacingM, 0.0F, 2)
                    val searchRowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.c_2.g,
                        centerVertically, composer, 54)
                    val searchRowKeyHash = impl.P
                    val searchRowLocals = impl.m()
                    val searchRowModifier = androidx.compose.ui.b_2.c(composer, searchBoxModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, searchRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, searchRowLocals, setLocals)
                    if (impl.O || impl.G() != searchRowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(searchRowKeyHash, impl, searchRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, searchRowModifier, setModifier)
                    val centerArrangement = androidx.compose.foundation.layout.c_2.e
                    // The label column takes the row's spare width with weight 1, which leaves
                    // room at the end for the chevron icon.
                    val labelColumnModifier = rowScope.weight(modifier, 1.0F, true)
                    val labelColumnPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, start, composer, 6)
                    val labelColumnKeyHash = impl.P
                    val labelColumnLocals = impl.m()
                    val labelColumnNodeModifier = androidx.compose.ui.b_2.c(composer, labelColumnModifier)
                    impl.U()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, labelColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, labelColumnLocals, setLocals)
                    if (impl.O || impl.G() != labelColumnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(labelColumnKeyHash, impl, labelColumnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, labelColumnNodeModifier, setModifier)
                    // The label's style comes from the nullable `TextStyle` in `fifthCapture`, not
                    // from the theme, so the caller decides how it looks.
                    f0_2.b(StringResources.stringResource(composer, 2132017272),
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, 0.0F, AppTheme.dimens(composer).spacingS,
                            0.0F, 11), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        fifthCapture as TextStyle?, composer, 0, 0, 65532)
                    impl.Q(228161639)
                    val formState = thirdCapture as AddressFormState
                    val address = formState.selectedAddress
                    // The chosen address is shown under the label only when it is neither null nor
                    // blank, so an empty or whitespace-only selection shows just the label.
                    if (!address.isNullOrBlank()) {
                        val addressModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, 0.0F,
                            AppTheme.dimens(composer).spacingS, 0.0F, 11)
                        val addressStyle = AppTheme.typography(composer).bodyMedium
                        f0_2.b(formState.selectedAddress, addressModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, addressStyle, composer, 0, 3120, 55292)
                    }
                    impl.p(false)
                    impl.p(true)
                    // This chevron has no tint and uses the fixed content description "open search
                    // address".
                    androidx.compose.foundation.c_2.b(PainterResources.painterResource(2131231774, composer, 0),
                        "open search address", null, null, null, 0.0F, null, composer, 48, 124)
                    impl.p(true)
                    impl.Q(308448500)
                    // One text field per validated address field
                    for (entry in formState.fields.entries) {
                        // Each entry in `formState.fields` produces one full-width text field, in
                        // the map's iteration order. Keys must be
                        // `ValidationField.ValidationFieldType` and values must be `FieldValue`,
                        // or the casts below throw.
                        val fieldModifier = s_2.c(modifier, 1.0F)
                        // A null field value is shown as an empty string, so the text field always
                        // receives text.
                        var value = (entry.value as FieldValue).value
                        if (value == null) {
                            value = ""
                        }
                        val isError = !(entry.value as FieldValue).isValid
                        var key: Any? = entry.key
                        val fieldType = key as ValidationField.ValidationFieldType
                        // Clearing `key` for valid fields makes `errorFieldType` null, and that
                        // null is what suppresses the supporting text below. A valid field
                        // therefore shows neither an error flag nor a supporting message.
                        if ((entry.value as FieldValue).isValid) {
                            key = null
                        }
                        val errorFieldType = key as ValidationField.ValidationFieldType?
                        impl.Q(308468703)
                        // The supporting text is created only for invalid fields, as a remembered
                        // lambda holding the entry with slot 0. The field label uses the same
                        // entry with slot 1.
                        val supportingText = if (errorFieldType == null) null
                        else ComposableLambdas.rememberComposableLambda(378072057, composer, FieldSlot(entry, 0))
                        impl.p(false)
                        impl.Q(308458013)
                        val onFieldChange = fourthCapture as Function2<*, *, *>
                        // The change callback is rebuilt when the shared change function or this
                        // entry changes. The entry check uses `impl.h` rather than `impl.f`.
                        val anyChanged = impl.f(onFieldChange) or impl.h(entry)
                        var valueCallback = impl.G()
                        if (anyChanged || valueCallback === empty) {
                            valueCallback = CapturingCallback(onFieldChange, entry, 11)
                            impl.a0(valueCallback)
                        }
                        val onValueChange = valueCallback as Function1<*, *>
                        impl.p(false)
                        // Each field receives its text, its change callback, the label slot, the
                        // optional supporting text and the error flag taken from `isValid`. The
                        // remaining arguments stay at fixed values.
                        AppTextField.textField(value, onValueChange, fieldModifier, false, false,
                            ComposableLambdas.rememberComposableLambda(839330110, composer, FieldSlot(entry, 1)), null, null,
                            null, supportingText, isError, null, null, null, false, 0, 0, null, null, null, null, composer,
                            196992, 0, 0, 2095576)
                    }
                    // These calls close the group around the loop and then the main column opened
                    // at the start of this branch.
                    impl.p(false)
                    impl.p(true)
                }
                return Unit
            }
        }
    }
}
