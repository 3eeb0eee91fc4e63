/*
 * Holds five Compose bodies in one two-argument function object and picks one in invoke by the
 * integer variant that the chosen constructor sets. Every constructor stores its arguments in the
 * same four untyped fields, primary, secondary, callback and extra, and each branch casts them
 * back to the types it expects, so a field's meaning depends on variant. Variant 0 draws a row
 * with iconContent and a query field, variant 1 shows a DetailsState, variant 2 shows amount rows
 * with a 0 to 30 control, variant 3 shows three preference cards, and any other value draws a top
 * bar. Every branch first runs the same skip test on the flag argument. Callback wrappers are
 * built again only when f reports a changed input or G() returns the empty sentinel.
 */
package app.screens

import A2.g_2
import C7.r3_2
import D7.E2_2
import D7.K3
import F0.k_2
import M1.f_2
import V0.M_2
import V0.Q_2
import android.content.Context
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.d0_2
import androidx.compose.material3.h0_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.ActionsContent
import callbacks.CallbackAdapter
import components.PreferenceRows
import design.DesignTheme
import design.LinkStyles
import app.textfield.SpacerBar
import details.DetailsState
import details.LoadedDetailsState
import details.SimpleDetailsState
import app.common.PenaltyDisputeKt
import app.common.SettingsSectionKt
import util.l_2
import util.m_2
import input.QueryChangeHandler
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.round
import palette.AppColors
import preferences.FirstGroupPreference
import preferences.SecondGroupPreference
import preferences.ThirdGroupPreference
import settings.AmountPreferenceSection
import settings.GroupedPreferenceSection
import settings.PreferenceSection
import shared.ContentLambda
import app.ui.FloatStateSetter
import app.substitution.SelectSubstitutionUiState
import text.StyledText
import theme.AppLocals
import theme.AppShapes
import theme.AppTypography
import toolbar.ToolbarSingletons
import works.temper.core.country.SupportedCountry

/**
 * The class is its own content lambda: every field is a val set once by a constructor, so one
 * instance always renders the same variant.
 */
class ScreenContent : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. 0, 1, 2 and 3 each have a branch, and every other value falls
     * to the top bar branch, including the 4 set by the scroll-behavior constructor.
     */
    @JvmField
    val variant: Int

    /**
     * Per variant this holds the trailing action (0), the second callback (1), the float state
     * (2), the first group's change handler (3), or the g_2 handed to the top bar (otherwise).
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val callback: Function<*>

    /**
     * Per variant this holds the Q_2 query holder (0), the DetailsState (1), a SupportedCountry
     * (2), the third group's change handler (3), or a SelectSubstitutionUiState (otherwise).
     */
    @JvmField
    val extra: Any?

    constructor(scrollBehavior: g_2, onNavigate: Function0<*>, onAction: Function1<*, *>, uiState: SelectSubstitutionUiState) {
        // 4 has no case of its own in invoke, so this instance reaches the else branch, which
        // reads all four fields.
        variant = 4
        secondary = scrollBehavior
        primary = onNavigate
        callback = onAction
        extra = uiState
    }

    /**
     * The state goes into extra and is matched by type in branch 1. onPrimary and onSecondary are
     * passed on in that order as the two Function0 arguments of PenaltyDispute.
     */
    constructor(state: DetailsState, onPrimary: Function0<*>, onSecondary: Function0<*>, onAction: Function1<*, *>) {
        variant = 1
        extra = state
        primary = onPrimary
        secondary = onSecondary
        callback = onAction
    }

    /**
     * Used for variants 2 and 3. With 2, primary must be an AmountPreferenceSection, secondary the
     * float state, callback the amount callback and extra a SupportedCountry. With 3, primary must
     * be a GroupedPreferenceSection and the other three must be Function2 handlers. A mismatched
     * section or field makes a cast in invoke throw ClassCastException.
     */
    constructor(section: PreferenceSection, secondary: Any?, callback: Function<*>, extra: Any?, variant: Int) {
        this.variant = variant
        primary = section
        this.secondary = secondary
        this.callback = callback
        this.extra = extra
    }

    /**
     * Field order differs from parameter order: onTrailingAction lands in secondary and the query
     * holder in extra, and branch 0 reads them back from those fields.
     */
    constructor(onNavigate: Function0<*>, onQueryChange: Function1<*, *>, query: Q_2, onTrailingAction: Function0<*>) {
        variant = 0
        primary = onNavigate
        callback = onQueryChange
        extra = query
        secondary = onTrailingAction
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Compared by identity with the value G() returns, to decide whether a callback wrapper
        // must be built.
        val emptySentinel = V0.f_2.a
        // Used only in branches 0 and 2, through a(modifier, 1.0f, true) on the field and label
        // modifiers.
        val rowScope = w0.S_2.a
        val modifierCompanion = l_2.d
        // Each branch casts fields with as, so a field of the wrong type throws ClassCastException
        // when that branch first runs, not at construction.
        when (variant) {
            0 -> {
                val composer = composerArg as V0.g_2
                // Skip test: changedArg and 3 keeps the low two bits. For example, 6 gives 2 and 7
                // gives 3. Only the result 2, together with x() returning true, leads to K() with
                // nothing else done.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val verticalAlignment = g1.b_2.k
                    val rowPolicy = w0.P_2.b(androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    // Emits the row layout node
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val rowModifier = androidx.compose.ui.b_2.c(composer, modifierCompanion)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.U()
                    // When O is true, l is called with the node factory, otherwise d0(). The e_2.o
                    // calls that follow run on both paths.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    e_2.o(composer, rowPolicy, androidx.compose.ui.node.d_2.g)
                    e_2.o(composer, localMap, androidx.compose.ui.node.d_2.f)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    // The keyHash read from P before the node started is passed to A3.l_2.C only
                    // when O is true or G() returns a different value. An unchanged hash skips the
                    // call.
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        A3.l_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e_2.o(composer, rowModifier, androidx.compose.ui.node.d_2.d)
                    val iconContent = ScreenContentSingletons.navigationIcon
                    // primary here is the onNavigate callback. It is passed together with
                    // iconContent from ScreenContentSingletons.
                    androidx.compose.material3.c_2.j(primary as Function0<*>, null, false, null, null, iconContent, composer, 196608, 30)
                    val fieldModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    val keyboardOptions = k_2(null, 1, 3, 115)
                    val transparent = n1.x_2.i
                    // transparent fills five of the color slots and every other color slot gets
                    // 0L.
                    val fieldColors = c0_2.c(0L, 0L, transparent, transparent, 0L, 0L, 0L, null, transparent, transparent, transparent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147469263, 4095)
                    val typographyLocal = AppLocals.LocalTypography
                    val bodyStyle = ((composer as androidx.compose.runtime.d_2).k(typographyLocal) as AppTypography).body
                    val queryState = extra as Q_2
                    // The query holder's value must be a String. Any other value throws here,
                    // before the field is built.
                    val value = queryState.value as String
                    composerImpl.Q(-728440196)
                    val onQueryChange = callback as Function1<*, *>
                    // QueryChangeHandler wraps onQueryChange and queryState with the constant 1.
                    // Only onQueryChange goes to f, so a new queryState alone does not build a new
                    // handler while G() keeps returning the earlier one.
                    val changed = composerImpl.f(onQueryChange)
                    var remembered = composerImpl.G()
                    if (changed || remembered === emptySentinel) {
                        remembered = QueryChangeHandler(onQueryChange, queryState, 1)
                        composerImpl.a0(remembered)
                    }
                    val onValueChange = remembered as Function1<*, *>
                    composerImpl.p(false)
                    // The trailing content is a TrailingIconContent made from onQueryChange, the
                    // trailing action in secondary and queryState, under key -1330078726. It is
                    // constructed on each pass through this branch, unlike onValueChange.
                    d0_2.a(value, onValueChange, fieldModifier, false, false, bodyStyle, null, ScreenContentSingletons.placeholder, null,
                            d1.a_2.d(-1330078726, composer, TrailingIconContent(onQueryChange, secondary as Function0<*>, queryState)), null, null, null,
                            false, null, keyboardOptions, null, false, 0, 0, null, null, fieldColors, composer, 817889280, 196608, 0, 4160856)
                    composerImpl.p(true)
                }
            }
            1 -> {
                val composer = composerArg as V0.g_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val state = extra as DetailsState
                    // A SimpleDetailsState only hands its content to SettingsSection. None of the
                    // callback fields is used on this path.
                    if (state is SimpleDetailsState) {
                        val composerImpl = composer as androidx.compose.runtime.d_2
                        composerImpl.Q(-1982672493)
                        SettingsSectionKt.SettingsSection(state.content, composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        // Any DetailsState that is neither simple nor loaded ends here by throwing
                        // what m_2.z returns, so another state type needs its own case above.
                        if (state !is LoadedDetailsState) {
                            throw m_2.z(213136399, composer as androidx.compose.runtime.d_2, false)
                        }
                        val composerImpl = composer as androidx.compose.runtime.d_2
                        composerImpl.Q(-1982454873)
                        val localContext = AndroidCompositionLocals_androidKt.b
                        val context = composerImpl.k(localContext) as Context
                        val args = K3.d(2132018759)
                        val font = AppTypography.fontFamily
                        // The body text comes from resource 2132018758 with args from
                        // K3.d(2132018759) and the link style from LinkStyles.
                        val baseText = StyledText.build(context, 2132018758, args, LinkStyles.linkStyle(0L, composerImpl, 1))
                        val note = state.note()
                        var combined: f_2? = null
                        composerImpl.Q(213157670)
                        // With a note, the text is baseText joined by d to a newline and then to
                        // the resolved note, so base "A" and note "B" give "A\nB". With a null
                        // note, baseText is used alone and no trailing newline appears.
                        if (note != null) {
                            composerImpl.Q(213159818)
                            combined = baseText.d(f_2(6, "\n", null)).d(f_2(6, note.resolve(composerImpl.k(localContext) as Context), null))
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                        val text = combined ?: baseText
                        // title and subtitle are resolved against the Context from localContext,
                        // which is read again for each resolve.
                        val title = state.title().resolve(composerImpl.k(localContext) as Context)
                        val subtitle = state.subtitle().resolve(composerImpl.k(localContext) as Context)
                        val actionEnabled = state.isActionEnabled()
                        val onAction = callback as Function1<*, *>
                        // PenaltyDispute gets the joined text, both resolved strings, the state's
                        // action-enabled flag, primary then secondary, and the action callback.
                        PenaltyDisputeKt.PenaltyDispute(text, title, subtitle, actionEnabled, primary as Function0<*>, secondary as Function0<*>, onAction, composerImpl, 0)
                        composerImpl.p(false)
                    }
                }
            }
            2 -> {
                val composer = composerArg as V0.g_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    // A label row and a value control are emitted for each entry in items, so an
                    // empty list emits nothing. Every iteration reads the same secondary state and
                    // extra country.
                    for (item in (primary as AmountPreferenceSection).items) {
                        val rowCompanion = l_2.d
                        val rowModifier = androidx.compose.foundation.layout.a_2.p(s_2.c(rowCompanion, 1.0f), 0.0f, DesignTheme.spacing(composer).medium, 0.0f,
                                0.0f, 13)
                        val rowPolicy = w0.P_2.b(androidx.compose.foundation.layout.c_2.a, g1.b_2.j, composer, 0)
                        val composerImpl = composer as androidx.compose.runtime.d_2
                        // Emits the label row layout node
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materializedModifier = androidx.compose.ui.b_2.c(composer, rowModifier)
                        val factory = androidx.compose.ui.node.d_2.b
                        composerImpl.U()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.d0()
                        }
                        e_2.o(composer, rowPolicy, androidx.compose.ui.node.d_2.g)
                        e_2.o(composer, localMap, androidx.compose.ui.node.d_2.f)
                        val setKeyHash = androidx.compose.ui.node.d_2.j
                        if (composerImpl.O || composerImpl.G() != keyHash) {
                            A3.l_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        e_2.o(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
                        val labelModifier = androidx.compose.foundation.layout.a_2.p(rowScope.a(rowCompanion, 1.0f, true), DesignTheme.spacing(composer).small, 0.0f,
                                0.0f, 0.0f, 14)
                        val labelStyle = DesignTheme.typography(composer).body
                        val labelColor = DesignTheme.colors(composer).textPrimary()
                        // The label is string resource 2132017769, drawn in textPrimary with the
                        // body style.
                        androidx.compose.material3.f0_2.b(E2_2.c(composer, 2132017769), labelModifier, labelColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528)
                        val amountModifier = androidx.compose.foundation.layout.a_2.p(rowCompanion, 0.0f, 0.0f, DesignTheme.spacing(composer).medium, 0.0f, 11)
                        val amountStyle = DesignTheme.typography(composer).body
                        val amountColor = DesignTheme.colors(composer).textSecondary()
                        // secondary must be both an M_2 and a ParcelableSnapshotMutableFloatState.
                        // floatState serves the setter and the f check, and state serves reads of
                        // floatValue.
                        val floatState = secondary as M_2
                        val state = floatState as ParcelableSnapshotMutableFloatState
                        // round from kotlin.math sends halves to the even neighbour, so 12.5 shows
                        // as 12 and 13.5 as 14. The control below still receives the unrounded
                        // value.
                        val amount = round(state.floatValue)
                        val country = extra as SupportedCountry
                        // a4.g_2.E receives this currency, a currency NumberFormat for
                        // Locale.getDefault() and the rounded amount, so the shown format follows
                        // the device locale.
                        val currency = country.currency
                        androidx.compose.material3.f0_2.b(a4.g_2.E(currency,
                                NumberFormat.getCurrencyInstance(Locale.getDefault()), amount, "format(...)"), amountModifier, amountColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65528)
                        composerImpl.p(true)
                        val sliderModifier = androidx.compose.foundation.layout.a_2.n(s_2.c(rowCompanion, 1.0f), DesignTheme.spacing(composer).medium, 0.0f, 2)
                        val sliderValue = state.floatValue
                        // The range is fixed at 0 to 30 for every country, and sliderValue is
                        // passed without clamping to it.
                        val range = 0.0f..30.0f
                        composerImpl.Q(-968291200)
                        val stateChanged = composerImpl.f(floatState)
                        var rememberedSetter = composerImpl.G()
                        // FloatStateSetter(floatState, 0) is built only when f reports floatState
                        // changed or G() returned emptySentinel.
                        if (stateChanged || rememberedSetter === emptySentinel) {
                            rememberedSetter = FloatStateSetter(floatState, 0)
                            composerImpl.a0(rememberedSetter)
                        }
                        val onValueChange = rememberedSetter as Function1<*, *>
                        composerImpl.p(false)
                        composerImpl.Q(-968286690)
                        val onAmountChosen = callback as Function1<*, *>
                        val callbackChanged = composerImpl.f(onAmountChosen)
                        var rememberedAdapter = composerImpl.G()
                        if (callbackChanged || rememberedAdapter === emptySentinel) {
                            // CallbackAdapter wraps the amount callback with the constant 9 and
                            // becomes onValueChangeFinished. It depends only on callback, so a new
                            // float state does not rebuild it.
                            rememberedAdapter = CallbackAdapter(onAmountChosen, 9)
                            composerImpl.a0(rememberedAdapter)
                        }
                        val onValueChangeFinished = rememberedAdapter as Function1<*, *>
                        composerImpl.p(false)
                        // SpacerBar.Render gets the raw float value, the 0 to 30 range, 0, the
                        // setter for changes and the adapter for the finished event.
                        SpacerBar.Render(sliderModifier, sliderValue, range, 0, onValueChange, onValueChangeFinished, composer, 0, 8)
                    }
                }
            }
            3 -> {
                val composer = composerArg as V0.g_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val firstCardBase = s_2.c(modifierCompanion, 1.0f)
                    val shapesLocal = AppLocals.LocalShapes
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    // Each card is clipped by r3_2.b to a shape built from AppShapes.cornerRadius,
                    // then given cardBackground through c_2.f with rectangle.
                    val firstCardClipped = r3_2.b(firstCardBase, E0.g_2.b((composerImpl.k(shapesLocal) as AppShapes).cornerRadius))
                    val cardColor = (composerImpl.k(AppLocals.LocalColors) as AppColors).cardBackground()
                    val rectangle = n1.Y_2.a
                    val firstCardModifier = androidx.compose.foundation.c_2.f(firstCardClipped, cardColor, rectangle)
                    val topArrangement = androidx.compose.foundation.layout.c_2.c
                    val startAlignment = g1.b_2.m
                    // All three card columns use the same top arrangement and start alignment
                    // through w0.j.a.
                    val firstPolicy = w0.j.a(topArrangement, startAlignment, composer, 0)
                    // Emits the first group's column layout node
                    val firstKeyHash = composerImpl.P
                    val firstLocalMap = composerImpl.m()
                    val firstMaterialized = androidx.compose.ui.b_2.c(composer, firstCardModifier)
                    val firstFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(firstFactory)
                    } else {
                        composerImpl.d0()
                    }
                    e_2.o(composer, firstPolicy, androidx.compose.ui.node.d_2.g)
                    e_2.o(composer, firstLocalMap, androidx.compose.ui.node.d_2.f)
                    val firstSetKeyHash = androidx.compose.ui.node.d_2.j
                    if (composerImpl.O || composerImpl.G() != firstKeyHash) {
                        A3.l_2.C(firstKeyHash, composerImpl, firstKeyHash, firstSetKeyHash)
                    }
                    e_2.o(composer, firstMaterialized, androidx.compose.ui.node.d_2.d)
                    composerImpl.Q(-346160385)
                    // section.items is filtered three times by type. Within a group, items keep
                    // their list order, and the groups always appear first, second, third whatever
                    // their order in items.
                    val section = primary as GroupedPreferenceSection
                    val firstItems = section.items as Iterable<*>
                    // A card's node block runs even when no item matches its group, leaving that
                    // card without rows.
                    for (item in firstItems.filterIsInstance<FirstGroupPreference>()) {
                        val key = item.key
                        val title = E2_2.c(composer, item.titleRes)
                        val description = E2_2.c(composer, item.descriptionRes)
                        // First group rows use each item's own title and description resources and
                        // report changes through secondary.
                        PreferenceRows.PreferenceRow(key, item.value, title, description, secondary as Function2<*, *, *>, composer, 0)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    val secondCardBase = s_2.c(modifierCompanion, 1.0f)
                    val secondShapesLocal = AppLocals.LocalShapes
                    val cardComposer = composer as androidx.compose.runtime.d_2
                    // The second card adds AppShapes.sectionGap through a_2.p before the clip and
                    // background. The first card has no such gap.
                    val secondCardModifier = androidx.compose.foundation.c_2.f(r3_2.b(androidx.compose.foundation.layout.a_2.p(secondCardBase,
                            0.0f, (cardComposer.k(secondShapesLocal) as AppShapes).sectionGap, 0.0f, 0.0f, 13), E0.g_2.b((cardComposer.k(secondShapesLocal) as AppShapes).cornerRadius)),
                            (cardComposer.k(AppLocals.LocalColors) as AppColors).cardBackground(), rectangle)
                    val secondPolicy = w0.j.a(androidx.compose.foundation.layout.c_2.c, startAlignment,
                            composer, 0)
                    // Emits the second group's column layout node
                    val secondKeyHash = composerImpl.P
                    val secondLocalMap = composerImpl.m()
                    val secondMaterialized = androidx.compose.ui.b_2.c(composer, secondCardModifier)
                    val secondFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(secondFactory)
                    } else {
                        composerImpl.d0()
                    }
                    e_2.o(composer, secondPolicy, androidx.compose.ui.node.d_2.g)
                    e_2.o(composer, secondLocalMap, androidx.compose.ui.node.d_2.f)
                    val secondSetKeyHash = androidx.compose.ui.node.d_2.j
                    if (composerImpl.O || composerImpl.G() != secondKeyHash) {
                        A3.l_2.C(secondKeyHash, composerImpl, secondKeyHash, secondSetKeyHash)
                    }
                    e_2.o(composer, secondMaterialized, androidx.compose.ui.node.d_2.d)
                    composerImpl.Q(-346135517)
                    // items is the same list as firstItems, cast again, and serves both the second
                    // and the third group.
                    val items = section.items as Iterable<*>
                    for (item in items.filterIsInstance<SecondGroupPreference>()) {
                        val key = item.key
                        val title = E2_2.c(composer, 2132019596)
                        val description = E2_2.c(composer, 2132019595)
                        // Second group rows share the fixed resources 2132019596 and 2132019595
                        // for every item and report changes through callback.
                        PreferenceRows.PreferenceRow(key, item.value, title, description, callback as Function2<*, *, *>, composer, 0)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    val thirdCardBase = s_2.c(modifierCompanion, 1.0f)
                    val thirdShapesLocal = AppLocals.LocalShapes
                    // The third card repeats the second card's sectionGap, corner clip and
                    // cardBackground.
                    val thirdCardModifier = androidx.compose.foundation.c_2.f(r3_2.b(androidx.compose.foundation.layout.a_2.p(thirdCardBase,
                            0.0f, (cardComposer.k(thirdShapesLocal) as AppShapes).sectionGap, 0.0f, 0.0f, 13), E0.g_2.b((cardComposer.k(thirdShapesLocal) as AppShapes).cornerRadius)),
                            (cardComposer.k(AppLocals.LocalColors) as AppColors).cardBackground(), rectangle)
                    val thirdPolicy = w0.j.a(androidx.compose.foundation.layout.c_2.c, startAlignment,
                            composer, 0)
                    // Emits the third group's column layout node
                    val thirdKeyHash = composerImpl.P
                    val thirdLocalMap = composerImpl.m()
                    val thirdMaterialized = androidx.compose.ui.b_2.c(composer, thirdCardModifier)
                    val thirdFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(thirdFactory)
                    } else {
                        composerImpl.d0()
                    }
                    e_2.o(composer, thirdPolicy, androidx.compose.ui.node.d_2.g)
                    e_2.o(composer, thirdLocalMap, androidx.compose.ui.node.d_2.f)
                    val thirdSetKeyHash = androidx.compose.ui.node.d_2.j
                    if (composerImpl.O || composerImpl.G() != thirdKeyHash) {
                        A3.l_2.C(thirdKeyHash, composerImpl, thirdKeyHash, thirdSetKeyHash)
                    }
                    e_2.o(composer, thirdMaterialized, androidx.compose.ui.node.d_2.d)
                    composerImpl.Q(-346110723)
                    for (item in items.filterIsInstance<ThirdGroupPreference>()) {
                        val key = item.key
                        val title = E2_2.c(composer, item.titleRes)
                        val description = E2_2.c(composer, item.descriptionRes)
                        // Third group rows use per-item resources like the first group and report
                        // through extra, which this variant needs to be a Function2.
                        PreferenceRows.PreferenceRow(key, item.value, title, description, extra as Function2<*, *, *>, composer, 0)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            else -> {
                val composer = composerArg as V0.g_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val expandedHeight = h0_2.a
                    val colorsLocal = AppLocals.LocalColors
                    // barColors takes barBackground() from the theme's AppColors as its second
                    // argument, with 0L as the first.
                    val barColors = h0_2.f(0L, ((composer as androidx.compose.runtime.d_2).k(colorsLocal) as AppColors).barBackground(), composer, 29)
                    // The bar gets ToolbarSingletons.title and ContentLambda(18, primary) under
                    // key -1716995699. It also gets ActionsContent, built from callback and the
                    // SelectSubstitutionUiState in extra, under key 1377179126, plus barColors and
                    // secondary cast to g_2, the scrollBehavior from the first constructor.
                    androidx.compose.material3.f_2.b(ToolbarSingletons.title, null,
                            d1.a_2.d(-1716995699, composer, ContentLambda(18, primary as Function0<*>)),
                            d1.a_2.d(1377179126, composer, ActionsContent(callback as Function1<*, *>, extra as SelectSubstitutionUiState)), 0.0f, 0.0f, null, barColors,
                            secondary as g_2, composer, 3462)
                }
            }
        }
        // Every branch, the skip path included, ends here and returns Unit.
        return Unit
    }
}
