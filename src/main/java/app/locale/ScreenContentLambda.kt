/*
 * Renders one of twelve pieces of composable screen content chosen by the index given at
 * construction, and runs as a Function2 called with a composer and an int-like change mask.
 * Indices 0–11 map to fixed branches (a card, navigation-icon buttons, top bars, button columns)
 * and every other index falls to a single full-width button. Each branch that needs a click
 * callback wraps the shared onAction in a ClickHandler or FlowClickHandler with a branch-specific
 * integer. That wrapper is cached through the composer's G/a0 slot calls and rebuilt only when
 * f(onAction) reports true or the slot holds SlotMarkers.empty. The top-bar branches (4, 7, 11)
 * build a second ScreenContentLambda with the same onAction and a navigation index (3, 6, 10), so
 * a bar and its navigation button reach the same callback.
 */
package app.locale

import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.E_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.h0_2
import app.card.CardStyles
import app.common.CommonLambdas
import app.flow.FlowClickHandler
import app.flow.FlowLambdas
import app.flow.result.ResultLambdas
import app.flow.review.ReviewLambdas
import app.graphics.ColorValues
import app.handlers.ClickHandler
import app.http.ActionButton
import app.http.DrawableResources
import app.http.SecondaryActionButton
import app.http.StringResources
import app.lambdas.ComposableLambdas
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.nodes.NodeKeys
import app.options.OptionLambdas
import app.palette.Palette
import app.runtime.ComposeContext
import app.runtime.SlotMarkers
import app.text.TextStyles
import app.theme.AppThemeProvider
import app.theme.AppTypography
import app.theme.Dimens
import app.ui.Alignments
import app.ui.BaseModifier

/**
 * Composable content lambdas for several screens (cards, top bar navigation icons,
 * top bars and button columns), selected by [index].
 */
class ScreenContentLambda(
    @JvmField val onAction: Function1<*, *>,
    @JvmField val index: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Any index outside 0..11, negative ones included, lands in the else branch; the result is
     * Unit on every path. Because every branch uses `as` casts, a changed value that is not a
     * Number, or a composerArg that is not both a ComposeContext and a d_2, throws
     * ClassCastException instead of being ignored.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Read here but used only by the column layouts of indices 5, 8 and 9.
        val columnAlignment = Alignments.columnAlignment
        val baseModifier = BaseModifier.instance
        // Sentinel compared by identity (===) with the slot value read through G(); a match means
        // no handler has been stored yet, so one is built.
        val empty = SlotMarkers.empty
        // Copied once so every handler and nested lambda below receives the same onAction
        // reference.
        val onAction = this.onAction

        when (index) {
            0 -> {
                // Index 0 draws a card whose inner content comes from CardContentLambda(onAction,
                // 0), so its click wiring lives in that class and not in this branch.
                val composer = composerArg as ComposeContext
                // Skip when the parameters are unchanged and the composer allows skipping
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    // Dimens is read from the composer with k(), so the card's iconSize16 value
                    // follows whatever the theme provider supplies at this point in composition.
                    val dimensKey = AppThemeProvider.dimens
                    val impl = composer as androidx.compose.runtime.d_2
                    // The card colors come from the palette's cardBackground, and the content
                    // lambda is passed through rememberLambda with a fixed key, not built inline.
                    androidx.compose.material3.c_2.c(
                        s_2.r(
                            androidx.compose.foundation.layout.a_2.n(
                                baseModifier,
                                (impl.k(dimensKey) as Dimens).iconSize16, 0.0f, 2
                            ), null, 3
                        ), null,
                        CardStyles.colors((impl.k(AppThemeProvider.colors) as Palette).cardBackground(), 0L, composer, 0, 14),
                        null, null,
                        ComposableLambdas.rememberLambda(-297069950, composer, CardContentLambda(onAction, 0)),
                        composer, 196608, 26
                    )
                }
            }
            // Index 1 is the only branch apart from index 2 that wraps onAction in ClickHandler
            // instead of FlowClickHandler.
            1 -> {
                val composer = composerArg as ComposeContext
                // Only the low two bits of changed are tested: changed 6 gives 6 and 3 = 2, so x()
                // decides; changed 7 gives 3 and changed 0 gives 0, so the content is always
                // emitted.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val impl = composer as androidx.compose.runtime.d_2
                    // Each remember site passes its own integer to Q and is closed by p(false)
                    // after the cached value is read; the two calls stay paired around the G/a0
                    // block.
                    impl.Q(-879086725)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    // Worked case: on first composition G() returns the empty marker, so a
                    // ClickHandler is built and stored; on a later pass where f(onAction) is false
                    // and a handler is stored, that same instance is reused.
                    if (handlerChanged || remembered === empty) {
                        remembered = ClickHandler(onAction, 10)
                        impl.a0(remembered)
                    }
                    // The stored value is untyped, so it is cast back to a Function0 before being
                    // passed on as the click callback.
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    // The cached callback and CommonLambdas.navigationIcon are handed to c_2.j,
                    // which makes this branch a navigation button with no top bar of its own.
                    androidx.compose.material3.c_2.j(onClick, null, false, null, null, CommonLambdas.navigationIcon, impl, 196608, 30)
                }
            }
            // Index 2 matches index 1 in shape but uses handler code 24, its own Q key and the
            // OptionLambdas icon.
            2 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val impl = composer as androidx.compose.runtime.d_2
                    impl.Q(-1995496556)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    if (handlerChanged || remembered === empty) {
                        // Indices 1 and 2 share onAction and differ only by this integer, so the
                        // two buttons can trigger different behaviour from one callback.
                        remembered = ClickHandler(onAction, 24)
                        impl.a0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    androidx.compose.material3.c_2.j(onClick, null, false, null, null, OptionLambdas.navigationIcon, impl, 196608, 30)
                }
            }
            // Index 3 is both a standalone navigation button and the navigation slot nested inside
            // the index 4 top bar.
            3 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val impl = composer as androidx.compose.runtime.d_2
                    impl.Q(1084477363)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    if (handlerChanged || remembered === empty) {
                        // Code 0 is the first of the FlowClickHandler codes used in this class;
                        // each flow branch passes a different one.
                        remembered = FlowClickHandler(onAction, 0)
                        impl.a0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    androidx.compose.material3.c_2.j(onClick, null, false, null, null, FlowLambdas.navigationIcon, impl, 196608, 30)
                }
            }
            // Index 4 builds a top bar from FlowLambdas.topBarTitle with index 3 as its navigation
            // content.
            4 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val title = FlowLambdas.topBarTitle
                    // A fresh ScreenContentLambda(onAction, 3) is created on each pass and passed
                    // to rememberLambda under a fixed key, so the nested lambda always sees this
                    // instance's current onAction.
                    val navigation = ComposableLambdas.rememberLambda(-94581989, composer, ScreenContentLambda(onAction, 3))
                    androidx.compose.material3.f_2.a(
                        title, null, navigation, null, 0.0f, null,
                        h0_2.a(ColorValues.barBackground, 0L, composer, 30),
                        null, composer, 390, 186
                    )
                }
            }
            // Index 5 lays out a column holding a row (icon and text) followed by a full-width
            // action button.
            5 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val dimensKey = AppThemeProvider.dimens
                    val impl = composer as androidx.compose.runtime.d_2
                    // The padding uses iconSize16, while the column spacing uses contentSpacing;
                    // indices 8 and 9 use buttonSpacing for spacing instead.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, (impl.k(dimensKey) as Dimens).iconSize16)
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        androidx.compose.foundation.layout.c_2.g((impl.k(dimensKey) as Dimens).contentSpacing),
                        columnAlignment, composer, 0
                    )
                    // The key and locals are read before U() so they can be applied to the node
                    // once it exists.
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = androidx.compose.ui.b_2.c(composer, paddedModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    // Column node
                    impl.U()
                    // Two paths come before the node's properties are set: l(createNode) when
                    // impl.O is true, otherwise d0().
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    // The four setter references are fetched once here and reused for the nested
                    // row node below.
                    val setPolicy = androidx.compose.ui.node.d_2.g
                    // Properties go on in a fixed order: measure policy, locals, the conditional
                    // composite key, then the materialized modifier.
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    // The composite key is set only when impl.O is true or the value read by G()
                    // differs from columnKey; an equal key skips the call.
                    if (impl.O || impl.G() != columnKey) {
                        NodeKeys.setCompositeKey(columnKey, impl, columnKey, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, columnModifier, setModifier)
                    // The row and the button below both use the same s_2.c(baseModifier, 1.0f)
                    // chain.
                    val rowModifier = s_2.c(baseModifier, 1.0f)
                    val rowPolicy = RowPolicies.measurePolicy(androidx.compose.foundation.layout.c_2.e, Alignments.rowAlignment, composer, 54)
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    // As with the column, the modifier is materialized before U(), so the row node
                    // receives a ready value.
                    val rowMaterialized = androidx.compose.ui.b_2.c(composer, rowModifier)
                    // Row node with icon and text
                    impl.U()
                    // The row repeats the column's two creation paths and reuses the same
                    // createNode reference.
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    // The setters captured for the column are applied again in the same order to
                    // the row node.
                    androidx.compose.runtime.e_2.o(composer, rowPolicy, setPolicy)
                    androidx.compose.runtime.e_2.o(composer, rowLocals, setLocals)
                    if (impl.O || impl.G() != rowKey) {
                        NodeKeys.setCompositeKey(rowKey, impl, rowKey, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, rowMaterialized, setModifier)
                    // The icon is emitted before the text, so it comes first in the row.
                    E_2.a(DrawableResources.painter(2131231966, composer, 0), null, null, 0L, composer, 48, 12)
                    val title = StringResources.string(composer, 2132019441)
                    val typographyKey = AppThemeProvider.typography
                    val styleComposer = composer as androidx.compose.runtime.d_2
                    // The text style is the theme's body typography copied with the palette's
                    // secondaryText color, so it follows theme changes read through k().
                    f0_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.copy(
                            (styleComposer.k(typographyKey) as AppTypography).body,
                            (styleComposer.k(AppThemeProvider.colors) as Palette).secondaryText(),
                            0L, null, null, null, 0L, null, 0, 0L, 16777214
                        ),
                        composer, 0, 0, 65534
                    )
                    // This p(true) pairs with the row's U(); the final p(true) in this branch
                    // pairs with the column's U(), and the button sits between them.
                    impl.p(true)
                    val buttonModifier = s_2.c(baseModifier, 1.0f)
                    val buttonText = StringResources.string(composer, 2132019442)
                    impl.Q(1084538353)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    if (handlerChanged || remembered === empty) {
                        // Code 1 marks this button's click apart from the index 3 navigation
                        // click, though both use onAction.
                        remembered = FlowClickHandler(onAction, 1)
                        impl.a0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    // The button is emitted after the row's p(true), so it is a sibling of the row
                    // inside the column, not part of the row.
                    ActionButton.render(buttonModifier, buttonText, onClick, false, false, null, null, composer, 6, 120)
                    // This p(true) pairs with the column's U() from earlier in this branch.
                    impl.p(true)
                }
            }
            // Index 6 is the review navigation button and is nested inside the index 7 top bar.
            6 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val impl = composer as androidx.compose.runtime.d_2
                    impl.Q(825387798)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    if (handlerChanged || remembered === empty) {
                        remembered = FlowClickHandler(onAction, 2)
                        impl.a0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    androidx.compose.material3.c_2.j(onClick, null, false, null, null, ReviewLambdas.navigationIcon, impl, 196608, 30)
                }
            }
            7 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val title = ReviewLambdas.topBarTitle
                    // Index 7 wraps ScreenContentLambda(onAction, 6) in the same way index 4 wraps
                    // index 3.
                    val navigation = ComposableLambdas.rememberLambda(-587352248, composer, ScreenContentLambda(onAction, 6))
                    androidx.compose.material3.f_2.a(
                        title, null, navigation, null, 0.0f, null,
                        h0_2.a(ColorValues.barBackground, 0L, composer, 30),
                        null, composer, 390, 186
                    )
                }
            }
            // Index 8 builds a column with buttonSpacing holding a primary and a secondary button,
            // each with its own cached handler.
            8 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val dimensKey = AppThemeProvider.dimens
                    val impl = composer as androidx.compose.runtime.d_2
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, (impl.k(dimensKey) as Dimens).iconSize16)
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        androidx.compose.foundation.layout.c_2.g((impl.k(dimensKey) as Dimens).buttonSpacing),
                        columnAlignment, composer, 0
                    )
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = androidx.compose.ui.b_2.c(composer, paddedModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    // Here the setter references are passed inline, in the same order used by
                    // index 5.
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, androidx.compose.ui.node.d_2.g)
                    androidx.compose.runtime.e_2.o(composer, columnLocals, androidx.compose.ui.node.d_2.f)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    if (impl.O || impl.G() != columnKey) {
                        NodeKeys.setCompositeKey(columnKey, impl, columnKey, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, columnModifier, androidx.compose.ui.node.d_2.d)
                    val primaryModifier = s_2.c(baseModifier, 1.0f)
                    val primaryText = StringResources.string(composer, 2132019453)
                    impl.Q(825424605)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    if (handlerChanged || remembered === empty) {
                        // Codes 3 and 4 distinguish the two buttons of this column.
                        remembered = FlowClickHandler(onAction, 3)
                        impl.a0(remembered)
                    }
                    val onPrimaryClick = remembered as Function0<*>
                    impl.p(false)
                    ActionButton.render(primaryModifier, primaryText, onPrimaryClick, false, false, null, null, composer, 6, 120)
                    val secondaryModifier = s_2.c(baseModifier, 1.0f)
                    // The second remember site calls f(onAction) again with its own Q key, so each
                    // button's handler is checked and rebuilt on its own.
                    impl.Q(825433207)
                    val secondaryHandlerChanged = impl.f(onAction)
                    var rememberedSecondary = impl.G()
                    if (secondaryHandlerChanged || rememberedSecondary === empty) {
                        rememberedSecondary = FlowClickHandler(onAction, 4)
                        impl.a0(rememberedSecondary)
                    }
                    val onSecondaryClick = rememberedSecondary as Function0<*>
                    impl.p(false)
                    // No text is passed; the label comes from ReviewLambdas.buttonContent supplied
                    // as the content slot.
                    SecondaryActionButton.render(
                        secondaryModifier, null, onSecondaryClick, false, false, null, null, null,
                        ReviewLambdas.buttonContent, composer, 100663302, 250
                    )
                    // Only one U() is opened in this branch, so a single p(true) follows the
                    // buttons.
                    impl.p(true)
                }
            }
            // Index 9 has the layout of index 8 but uses handler codes 6 and 7, and gives the
            // secondary button a text string instead of a content lambda.
            9 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val dimensKey = AppThemeProvider.dimens
                    val impl = composer as androidx.compose.runtime.d_2
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, (impl.k(dimensKey) as Dimens).iconSize16)
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        androidx.compose.foundation.layout.c_2.g((impl.k(dimensKey) as Dimens).buttonSpacing),
                        columnAlignment, composer, 0
                    )
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = androidx.compose.ui.b_2.c(composer, paddedModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    impl.U()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, androidx.compose.ui.node.d_2.g)
                    androidx.compose.runtime.e_2.o(composer, columnLocals, androidx.compose.ui.node.d_2.f)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    if (impl.O || impl.G() != columnKey) {
                        NodeKeys.setCompositeKey(columnKey, impl, columnKey, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, columnModifier, androidx.compose.ui.node.d_2.d)
                    val primaryModifier = s_2.c(baseModifier, 1.0f)
                    val primaryText = StringResources.string(composer, 2132017212)
                    impl.Q(788652403)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    if (handlerChanged || remembered === empty) {
                        remembered = FlowClickHandler(onAction, 6)
                        impl.a0(remembered)
                    }
                    val onPrimaryClick = remembered as Function0<*>
                    impl.p(false)
                    ActionButton.render(primaryModifier, primaryText, onPrimaryClick, false, false, null, null, composer, 6, 120)
                    val secondaryModifier = s_2.c(baseModifier, 1.0f)
                    val secondaryText = StringResources.string(composer, 2132017211)
                    impl.Q(788664303)
                    val secondaryHandlerChanged = impl.f(onAction)
                    var rememberedSecondary = impl.G()
                    if (secondaryHandlerChanged || rememberedSecondary === empty) {
                        rememberedSecondary = FlowClickHandler(onAction, 7)
                        impl.a0(rememberedSecondary)
                    }
                    val onSecondaryClick = rememberedSecondary as Function0<*>
                    impl.p(false)
                    // The content slot is null here because secondaryText already supplies the
                    // label.
                    SecondaryActionButton.render(
                        secondaryModifier, secondaryText, onSecondaryClick, false, false, null, null, null,
                        null, composer, 6, 504
                    )
                    impl.p(true)
                }
            }
            // Index 10 is the result navigation button and is nested inside the index 11 top bar.
            10 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val impl = composer as androidx.compose.runtime.d_2
                    impl.Q(741937265)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    if (handlerChanged || remembered === empty) {
                        remembered = FlowClickHandler(onAction, 8)
                        impl.a0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    androidx.compose.material3.c_2.j(onClick, null, false, null, null, ResultLambdas.navigationIcon, impl, 196608, 30)
                }
            }
            11 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val title = ResultLambdas.topBarTitle
                    // Index 11 wraps ScreenContentLambda(onAction, 10) for its navigation slot, in
                    // the same way as indices 4 and 7.
                    val navigation = ComposableLambdas.rememberLambda(1774770905, composer, ScreenContentLambda(onAction, 10))
                    androidx.compose.material3.f_2.a(
                        title, null, navigation, null, 0.0f, null,
                        h0_2.a(ColorValues.barBackground, 0L, composer, 30),
                        null, composer, 390, 186
                    )
                }
            }
            else -> {
                // Reached for every index other than 0–11 and draws a single action button with no
                // column around it.
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val fullWidth = s_2.c(baseModifier, 1.0f)
                    val dimensKey = AppThemeProvider.dimens
                    val impl = composer as androidx.compose.runtime.d_2
                    // iconSize16 is read twice and used in both modifier calls around the
                    // full-width chain, so changing that dimension changes both.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(fullWidth, (impl.k(dimensKey) as Dimens).iconSize16, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, (impl.k(dimensKey) as Dimens).iconSize16, 7
                    )
                    val buttonText = StringResources.string(composer, 2132017241)
                    impl.Q(4314946)
                    val handlerChanged = impl.f(onAction)
                    var remembered = impl.G()
                    if (handlerChanged || remembered === empty) {
                        // Code 9 is the last handler code passed in this class.
                        remembered = FlowClickHandler(onAction, 9)
                        impl.a0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    // impl is the same object as composer after the cast, so passing it here
                    // instead of composer makes no difference.
                    ActionButton.render(buttonModifier, buttonText, onClick, false, false, null, null, impl, 0, 120)
                }
            }
        }
        // Every branch draws as a side effect, so the lambda returns Unit whatever the index.
        return Unit
    }
}
