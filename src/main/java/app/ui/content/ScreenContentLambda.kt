/*
 * Bundles several composable content bodies into one three-argument function object and picks the
 * body by an integer mode fixed at construction. Each call reads the two stored values, first and
 * second, and casts them to the types the chosen mode expects, mostly a UI state and a callback.
 * The second argument of the call is always cast to the composer and the third to a Number that
 * serves as a change mask. Modes 11 to 14 delegate to private methods, modes 0 to 10 are written
 * inline in invoke, and any other mode value renders the certificates list. Callbacks handed to
 * child content are cached through the composer and rebuilt only when their inputs report a
 * change.
 */
package app.ui.content

import M1.A_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.f0_2
import app.common.Category
import app.common.DocumentUploadContent
import app.http.ActionButton
import app.http.MessageItem
import app.http.OptionRow
import app.http.PainterResources
import app.http.StringResources
import app.profile.screens.AlphaModifiers
import app.profile.screens.DocumentListScreen
import app.profile.screens.DocumentStatusScreen
import app.profile.screens.ErrorScreen
import app.profile.screens.SuccessScreen
import app.profile.ui.SingletonLambdaInvoker
import app.textfield.DesignTheme
import app.textfield.ErrorView
import app.textfield.ExpandableText
import app.textfield.RetryCard
import app.textfield.Spacers
import app.theme.AppThemeProvider
import app.theme.AppTypography
import app.theme.ColorScheme
import app.theme.Dimens
import app.ui.compose3.ComposeSwitchLambda
import app.ui.composeadapters.ThunkInvoker
import app.util.helpers.SavedFiltersUiState
import buttons.ButtonIconLambdas
import experience.TemperExperienceItem
import experience.WorkExperienceItem
import filtercategories.FilterCategoriesUiState
import zenlenia.entities.ZenleniaClient
import util.l_2
import inbox.InboxLambdas
import inbox.SwipeItem
import listing.ErrorUiState
import lists.LazyContentLambda
import n1.Y_2
import n1.e0
import n1.x_2
import options.OptionItem
import options.OptionsState
import profile.ProfileLambdas
import profile.ProfileScreenState
import profile2.FreeflexerProfileAboutSectionUiModel
import profile2.FreeflexerProfileTemperExperienceSectionUiModel
import profile2.ProfileWorkExperienceSectionUiModel
import savedfilters.ActionButtonContentLambda
import verification.DocumentStatusState
import verification.DocumentUploadState
import verification.DocumentVerificationTypeUiState
import verification.ErrorState
import verification.InitialState
import verification.UiStateHolder
import verification.ValidationItemsState
import w0.J_2
import w0.P_2
import w0.j
import works.temper.designsystem.compose.buttons.ButtonType
import works.temper.filters.ui.categories.FilterActionButtonType
import work.temper.navigation.params.DocumentsVerificationScreenMode
import app.certificates.ui.CertificatesOverviewState
import works.temper.profile.ui.certificates.certificatesOverview.LoadedState
import java.util.Locale

/**
 * Composable lambda bodies shared by several screens; [mode] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the callback first and the state second but stores them swapped, so first holds the
     * ProfileScreenState and second the callback, and it fixes mode 8. Mode 8 is the branch that
     * casts first to ProfileScreenState and second to a one-argument callback. A caller using the
     * primary constructor for mode 8 must pass the state first.
     */
    constructor(onAction: Function1<*, *>, state: ProfileScreenState) : this(state, onAction, 8)

    /**
     * Mode 11 body: lays out a message row for first, cast to SwipeItem, with second as its
     * one-argument callback, then a divider tinted with the theme's divider color. p1 is not read.
     * A value of another type makes the cast throw ClassCastException, but only on a call whose
     * skip test lets the body run.
     */
    private fun swipeBackgroundContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.d_2
        // p3 must be a Number. Its Int value is the change mask tested on the next line and is not
        // passed on anywhere in this body.
        val changed = (p3 as Number).toInt()
        // 0x11 is 17, so the test holds only when bit 4 of changed is set and bit 0 is clear. For
        // example, changed = 16 gives 16 and 17 = 16, and composer.x() then decides. changed = 17
        // gives 17, so the body always runs. When both hold, composer.K() is called in place of
        // the body.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.K()
        } else {
            val modifier = l_2.d
            // boxPolicy, keyHash, locals and materialized are all read before composer.U(). This
            // block, up to the A3.l_2.C check, is the same setup sequence repeated in every body
            // below, each time with its own policy and modifier.
            val boxPolicy = androidx.compose.foundation.layout.e_2.e(g1.b_2.a, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = androidx.compose.ui.b_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.d_2.b
            composer.U()
            // composer.O picks the branch. When it is true, the constructor value from
            // androidx.compose.ui.node.d_2.b goes to composer.l; otherwise composer.d0() is
            // called. The same flag is tested again before A3.l_2.C.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            // The e_2.o calls store boxPolicy, locals and later materialized with the setters
            // d_2.g, d_2.f and d_2.d, in that order, with the key-hash check placed between the
            // second and third.
            androidx.compose.runtime.e_2.o(composer, boxPolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.e_2.o(composer, locals, androidx.compose.ui.node.d_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
            // A3.l_2.C runs when composer.O is true or when composer.G() returns something other
            // than the keyHash read from composer.P. With composer.O false and an unchanged value,
            // it is skipped.
            if (composer.O || composer.G() != keyHash) {
                A3.l_2.C(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.o(composer, materialized, androidx.compose.ui.node.d_2.d)
            val boxScope = androidx.compose.foundation.layout.g_2.a
            composer.Q(552118647)
            // composer.G() returns the stored slot value. Only when that value is identical to the
            // V0.f_2.a sentinel is InboxLambdas.swipeContent stored through composer.a0. No change
            // flag is checked here, because the stored value depends on neither first nor second.
            var remembered = composer.G()
            if (remembered === V0.f_2.a) {
                remembered = InboxLambdas.swipeContent
                composer.a0(remembered)
            }
            // The cast to a two-argument function is unchecked; the class-level UNCHECKED_CAST
            // suppression covers it and the other function casts in this class.
            val swipeContent = remembered as Function2<Any?, Any?, Unit>
            composer.p(false)
            // first and second are cast here, at the point of use, so a wrong type fails only once
            // the skip test has let the body run.
            MessageItem.MessageRow(null, first as SwipeItem, null, second as Function1<Any?, Unit>, swipeContent, composer, 24640, 5)
            // The divider modifier goes through boxScope.b with g1.b_2.g, a different value from
            // the g1.b_2.a used for boxPolicy. Its color is read through composer.k from
            // AppThemeProvider.colors.
            val dividerModifier = boxScope.b(modifier, g1.b_2.g)
            val colorsLocal = AppThemeProvider.colors
            androidx.compose.material3.c_2.i(dividerModifier, 1f, (composer.k(colorsLocal) as ColorScheme).divider, composer, 48, 0)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Mode 12 body: inside the content padding taken from p1, builds a column with a title, a
     * description, an uppercased header and one OptionRow per entry of first.options, with first
     * cast to OptionsState. Clicking a row calls second, cast to a one-argument callback, through
     * a cached ClientModelSerializerLambda built from that callback and the row's OptionItem.
     */
    private fun optionsListContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentPadding = p1 as J_2
        val composer = p2 as androidx.compose.runtime.d_2
        var changed = (p3 as Number).toInt()
        // (changed and 6) == 0 means neither bit 1 nor bit 2 says anything about p1 yet, so
        // composer.f(contentPadding) fills it in: true adds 4 and false adds 2. For example,
        // changed = 16 with composer.f false gives 18, which meets the skip test below. With
        // composer.f true it gives 20, and 20 and 0x13 = 16, so the body runs.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(contentPadding)) 4 else 2)
        }
        // This is the skip test for bodies that read p1. 0x13 covers bits 0, 1 and 4, and 18
        // requires bits 1 and 4 set with bit 0 clear before composer.x() is consulted.
        if ((changed and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val modifier = l_2.d
            // The padding from p1 goes only into the outer container's modifier. The inner column
            // below starts again from the bare modifier l_2.d, not from paddedModifier.
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, contentPadding)
            val boxPolicy = androidx.compose.foundation.layout.e_2.e(g1.b_2.a, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = androidx.compose.ui.b_2.c(composer, paddedModifier)
            val constructor = androidx.compose.ui.node.d_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.g
            androidx.compose.runtime.e_2.o(composer, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.o(composer, locals, setLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
            if (composer.O || composer.G() != keyHash) {
                A3.l_2.C(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.o(composer, materialized, setModifier)
            // The column takes spacingM from DesignTheme.dimens. It reuses the constructor and the
            // setter values captured for the outer container instead of reading them again.
            val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, DesignTheme.dimens(composer).spacingM, 0f, 2)
            val horizontalAlignment = g1.b_2.n
            // The column policy comes from j.a with c_2.c and g1.b_2.n. Mode 5 builds its column
            // from the same two values.
            val columnPolicy = j.a(androidx.compose.foundation.layout.c_2.c, horizontalAlignment, composer, 48)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = androidx.compose.ui.b_2.c(composer, columnModifier)
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            androidx.compose.runtime.e_2.o(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.o(composer, columnLocals, setLocals)
            if (composer.O || composer.G() != columnKeyHash) {
                A3.l_2.C(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.o(composer, columnMaterialized, setModifier)
            // The title, description and header each fill the width (1f) and take spacing from the
            // theme: spacingS, then spacingXs, then spacingL together with spacingXs for the
            // header. The title is colored text.primary and the other two text.secondary.
            val titleModifier = androidx.compose.foundation.layout.a_2.p(s_2.c(modifier, 1f), 0f, DesignTheme.dimens(composer).spacingS, 0f, 0f, 13)
            // Every user-facing string here is resolved by resource id through
            // StringResources.string inside the body on each run, not stored in the instance.
            val title = StringResources.string(composer, 2132017875)
            val titleStyle = DesignTheme.typography(composer).titleMedium
            f0_2.b(title, titleModifier, DesignTheme.colors(composer).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                0, 65528)
            val descriptionModifier = androidx.compose.foundation.layout.a_2.p(s_2.c(modifier, 1f), 0f, DesignTheme.dimens(composer).spacingXs, 0f, 0f, 13)
            val description = StringResources.string(composer, 2132017874)
            val descriptionStyle = DesignTheme.typography(composer).bodyMedium
            f0_2.b(description, descriptionModifier, DesignTheme.colors(composer).text.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0,
                0, 65528)
            val headerModifier = androidx.compose.foundation.layout.a_2.p(s_2.c(modifier, 1f), 0f, DesignTheme.dimens(composer).spacingL, 0f, DesignTheme.dimens(composer).spacingXs,
                5)
            // uppercase(Locale.ROOT) keeps the header's case conversion independent of the device
            // locale. A locale-sensitive conversion maps i to a dotted capital in Turkish, for
            // example.
            val header = StringResources.string(composer, 2132017879).uppercase(Locale.ROOT)
            val headerStyle = DesignTheme.typography(composer).labelLarge
            f0_2.b(header, headerModifier, DesignTheme.colors(composer).text.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0,
                0, 65528)
            composer.Q(1258075726)
            val optionsState = first as OptionsState
            // index counts rows from 0. nextIndex is computed before the row is built and assigned
            // back at the end of each pass, so the first-row and last-row tests see the row's own
            // position.
            val iterator = (optionsState.options as Iterable<*>).iterator()
            var index = 0
            while (iterator.hasNext()) {
                val nextIndex = index + 1
                val option = iterator.next() as OptionItem
                // Only the first and last rows get rounded corners
                val shape: e0
                // For three options, index 0 gets top corners of 8f and a flat bottom, index 2
                // (size - 1) gets a flat top and bottom corners of 8f, and index 1 gets Y_2.a.
                // With a single option, index 0 is also the last, but the first branch wins, so
                // only its top corners are rounded. An empty list draws no rows.
                if (index == 0) {
                    val cornerRadius = 8f
                    shape = E0.g_2.d(cornerRadius, cornerRadius, 0f, 0f, 12)
                } else if (index == optionsState.options.size - 1) {
                    val cornerRadius = 8f
                    shape = E0.g_2.d(0f, 0f, cornerRadius, cornerRadius, 3)
                } else {
                    shape = Y_2.a
                }
                val iconRes = option.iconRes
                val optionTitle = StringResources.string(composer, option.titleRes)
                composer.Q(1258094441)
                // second is cast inside the loop, so the cast and the cache check run once per
                // option row, each under composer.Q(1258094441).
                val onSelect = second as Function1<Any?, Unit>
                // The callback and the option are both compared through composer.f. They are
                // combined with or, which does not short-circuit, so both calls always run. The
                // cached click handler is rebuilt if either reports a change or if the slot still
                // holds the V0.f_2.a sentinel.
                val callbackChanged = composer.f(onSelect) or composer.f(option)
                var remembered = composer.G()
                if (callbackChanged || remembered === V0.f_2.a) {
                    remembered = ClientModelSerializerLambda(onSelect, option, 29)
                    composer.a0(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.p(false)
                // iconRes and the resolved title come from the OptionItem, the shape from the
                // selection above, and the cached handler is the seventh argument.
                OptionRow.render(shape, iconRes, optionTitle, null, null, false, onClick, composer, 0, 56)
                index = nextIndex
            }
            // This body opened two containers plus the composer.Q(1258075726) key, and it ends
            // with this single A3.l_2.E(composer, false, true, true) call. Modes 6 and 7, which
            // open one container fewer, pass false, true, false at the same point.
            A3.l_2.E(composer, false, true, true)
        }
        return Unit
    }

    /**
     * Mode 13 body: p1 is an item scope. It is tested for change as x0.a_2 and then used as
     * androidx.compose.foundation.lazy.c_2 for its a call with fillWidth and 0.75f. The resulting
     * modifier gets spacingXl through a_2.n and holds an ErrorView for first's errorType, whose
     * retry click goes to second.
     */
    private fun errorItemContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p1 as x0.a_2
        val composer = p2 as androidx.compose.runtime.d_2
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(itemScope)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val fillWidth = s_2.c(l_2.d, 1f)
            // If p1 is not also an androidx.compose.foundation.lazy.c_2, this cast throws
            // ClassCastException even though the earlier cast to x0.a_2 succeeded.
            val itemModifier = (itemScope as androidx.compose.foundation.lazy.c_2).a(fillWidth, 0.75f)
            val dimensLocal = AppThemeProvider.dimens
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(itemModifier, (composer.k(dimensLocal) as Dimens).spacingXl, 0f, 2)
            val boxPolicy = androidx.compose.foundation.layout.e_2.e(g1.b_2.e, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = androidx.compose.ui.b_2.c(composer, paddedModifier)
            val constructor = androidx.compose.ui.node.d_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            androidx.compose.runtime.e_2.o(composer, boxPolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.e_2.o(composer, locals, androidx.compose.ui.node.d_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
            if (composer.O || composer.G() != keyHash) {
                A3.l_2.C(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.o(composer, materialized, androidx.compose.ui.node.d_2.d)
            // errorType is read from first, an ErrorUiState, on every run. ErrorView receives it
            // with the cached retry handler and nulls for its other object arguments.
            val errorType = (first as ErrorUiState).errorType
            composer.Q(-358103054)
            // Only the callback is checked for change, because the cached SingletonLambdaInvoker
            // is built from onRetry and 27 alone.
            val onRetry = second as Function1<Any?, Unit>
            val callbackChanged = composer.f(onRetry)
            var remembered = composer.G()
            if (callbackChanged || remembered === V0.f_2.a) {
                remembered = SingletonLambdaInvoker(onRetry, 27)
                composer.a0(remembered)
            }
            val onRetryClick = remembered as Function0<Unit>
            composer.p(false)
            ErrorView.render(null, errorType, null, null, null, null, null, onRetryClick, composer, 0, 125)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Mode 14 body: draws an optional icon followed by a fixed-width spacer, then an optional
     * label. first is a nullable t1.d_2 and second a nullable String. With both null nothing is
     * drawn; with only a label, the text appears without the leading spacer.
     */
    private fun secondaryButtonContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.d_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.K()
        } else {
            composer.Q(467055022)
            val icon = first as t1.d_2?
            if (icon != null) {
                // The icon is passed with an empty string argument and
                // ButtonIconLambdas.crossfadeContent as its content. The spacer width is S0.e_2.f,
                // applied with s_2.l.
                androidx.compose.animation.a_2.k(icon, null, null, "", ButtonIconLambdas.crossfadeContent, composer, 27648, 6)
                Spacers.space(composer, s_2.l(l_2.d, S0.e_2.f))
            }
            composer.p(false)
            // The composer.Q(467055022) key and its composer.p(false) surround only the icon
            // branch. The label branch has no key of its own.
            val label = second as String?
            if (label != null) {
                // Only the bodyLarge style from AppTypography is supplied. The modifier and color
                // arguments are left as null and 0L.
                f0_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(AppThemeProvider.typography) as AppTypography).bodyLarge, composer, 0, 0, 65534)
            }
        }
        return Unit
    }

    /**
     * Dispatches on mode. Every branch casts p2 to the composer and p3 to a Number for the change
     * mask; p1 is read only by modes 2, 3, 12 and 13. Each branch returns Unit. A mode not listed,
     * including a negative one, falls to the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty holds the sentinel that cached slots are compared against by identity. modifier is
        // the base modifier that every body starts from.
        val empty = V0.f_2.a
        val modifier = l_2.d
        return when (mode) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                // This is the same skip test used by every body that ignores p1: only bits 0 and 4
                // of the mask matter. For example, changed = 16 with composer.x() true calls
                // composer.K(), while changed = 17 or 0 runs the body.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Mode 0 body: a row with 16f padding. Its first value, cast to
                    // SavedSearchModeContent, decides between a loading look and a normal one. A
                    // trailing button calls second, cast to a one-argument callback, through a
                    // cached ClientModelSerializerLambda(onClick, state, 0).
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16f, 0f, 2)
                    val verticalAlignment = g1.b_2.k
                    val rowPolicy = P_2.b(androidx.compose.foundation.layout.c_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, rowPolicy, androidx.compose.ui.node.d_2.g)
                    androidx.compose.runtime.e_2.o(composer, locals, androidx.compose.ui.node.d_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
                    if (composer.O || composer.G() != keyHash) {
                        A3.l_2.C(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, materialized, androidx.compose.ui.node.d_2.d)
                    val rowScope = w0.S_2.a
                    val state = first as SavedSearchModeContent
                    val isLoading = state.isLoading
                    // isLoading drives four separate choices: a progress indicator or a 24f icon,
                    // the fixed loading string or state.label, bodyMedium or bodyLarge, and
                    // textSecondary or textPrimary. Each choice sits between its own composer.Q
                    // key and a composer.p(false), and the keys on the two sides differ.
                    if (isLoading) {
                        composer.Q(909898699)
                        androidx.compose.material3.Q_2.c(androidx.compose.foundation.layout.a_2.l(s_2.l(modifier, 24f), 4f),
                            0L, 2f, 0L, 0, composer, 390, 26)
                        composer.p(false)
                    } else {
                        composer.Q(910137089)
                        val iconModifier = s_2.l(modifier, 24f)
                        androidx.compose.material3.E_2.b(PainterResources.painter(2131231768, composer, 6), null, iconModifier, x_2.j_2, composer, 3504, 0)
                        composer.p(false)
                    }
                    val textModifier = androidx.compose.foundation.layout.a_2.n(rowScope.a(modifier, 1f, true), 8f, 0f, 2)
                    composer.Q(167921325)
                    // While loading, state.label is not read at all and the fixed loading string
                    // is shown.
                    val text = if (isLoading) StringResources.string(composer, 2132017748) else state.label
                    composer.p(false)
                    val style: A_2
                    if (isLoading) {
                        composer.Q(167927740)
                        val typographyLocal = AppThemeProvider.typography
                        style = (composer.k(typographyLocal) as AppTypography).bodyMedium
                    } else {
                        composer.Q(167928992)
                        val typographyLocal = AppThemeProvider.typography
                        style = (composer.k(typographyLocal) as AppTypography).bodyLarge
                    }
                    composer.p(false)
                    val contentColor: Long
                    if (isLoading) {
                        composer.Q(167931898)
                        val colorsLocal = AppThemeProvider.colors
                        contentColor = (composer.k(colorsLocal) as ColorScheme).textSecondary
                    } else {
                        composer.Q(167932954)
                        val colorsLocal = AppThemeProvider.colors
                        contentColor = (composer.k(colorsLocal) as ColorScheme).textPrimary
                    }
                    composer.p(false)
                    f0_2.b(text, textModifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        65528)
                    composer.Q(167935455)
                    val onClick = second as Function1<Any?, Unit>
                    // The handler is rebuilt when composer.f reports a change in either the
                    // callback or the state. A state reported as changed therefore also yields a
                    // new click handler.
                    val callbackChanged = composer.f(onClick) or composer.f(state)
                    var remembered = composer.G()
                    if (callbackChanged || remembered === empty) {
                        remembered = ClientModelSerializerLambda(onClick, state, 0)
                        composer.a0(remembered)
                    }
                    val onButtonClick = remembered as Function0<Unit>
                    composer.p(false)
                    androidx.compose.material3.c_2.j(onButtonClick, null, false, null, null,
                        d1.a_2.d(-1084768241, composer, ButtonContentLambda(state, 0)), composer, 196608, 30)
                    composer.p(true)
                }
                Unit
            }

            1 -> {
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Mode 1 body: a clickable text whose label depends on first.actionButtonType,
                    // with first cast to FilterCategoriesUiState. A click runs second, cast to a
                    // no-argument callback, through a cached ThunkInvoker(7, onClick).
                    val buttonType = (first as FilterCategoriesUiState).actionButtonType
                    // Only SELECT_ALL and DESELECT_ALL have labels. Any other value, null
                    // included, throws NoWhenBranchMatchedException while this text is composed.
                    val labelRes = when (buttonType) {
                        FilterActionButtonType.SELECT_ALL -> 2132019937
                        FilterActionButtonType.DESELECT_ALL -> 2132019868
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The label gets 8f through a_2.l before the clickable modifier is applied, so
                    // the cached handler is attached to the padded modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 8f)
                    composer.Q(980206557)
                    val onClick = second as Function0<Unit>
                    val callbackChanged = composer.f(onClick)
                    var remembered = composer.G()
                    if (callbackChanged || remembered === empty) {
                        remembered = ThunkInvoker(7, onClick)
                        composer.a0(remembered)
                    }
                    val onLabelClick = remembered as Function0<Unit>
                    composer.p(false)
                    // f_2.b receives the constant false as its second argument. Mode 9 passes
                    // state.isEnabled in that same position.
                    val clickableModifier = androidx.compose.foundation.f_2.b(paddedModifier, false, null, onLabelClick, 7)
                    // The style and color are read through composer.k from the theme providers:
                    // bodyLarge and textAccent.
                    val style = (composer.k(AppThemeProvider.typography) as AppTypography).bodyLarge
                    val color = (composer.k(AppThemeProvider.colors) as ColorScheme).textAccent
                    f0_2.b(StringResources.string(composer, labelRes), clickableModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65528)
                }
                Unit
            }

            2 -> {
                // Mode 2 body: applies p1's padding to the modifier. It passes a cached
                // LazyContentLambda, built from first (FilterCategoriesUiState) and second (a
                // two-argument callback), to androidx.compose.foundation.lazy.a_2.a.
                val paddingValues = p1 as J_2
                val composer = p2 as androidx.compose.runtime.d_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, paddingValues)
                    composer.Q(34616474)
                    val state = first as FilterCategoriesUiState
                    // The state is compared with composer.h and the callback with composer.f, as
                    // in modes 8 and 9, which also check their state through composer.h. The
                    // content lambda is rebuilt if either reports a change.
                    val stateChanged = composer.h(state)
                    val onItemAction = second as Function2<Any?, Any?, Unit>
                    val callbackChanged = stateChanged or composer.f(onItemAction)
                    var remembered = composer.G()
                    if (callbackChanged || remembered === empty) {
                        // LazyContentLambda receives the state, the callback and 6. Because the
                        // state is part of the check, a state reported as changed yields a new
                        // content lambda.
                        remembered = LazyContentLambda(state, onItemAction, 6)
                        composer.a0(remembered)
                    }
                    val listContent = remembered as Function1<Any?, Unit>
                    composer.p(false)
                    androidx.compose.foundation.lazy.a_2.a(paddedModifier, null, null, false, null, null, null, false,
                        listContent, composer, 0, 254)
                }
                Unit
            }

            3 -> {
                // Mode 3 body: fills the screen with the theme background, applies p1's padding
                // and chooses content by the runtime type of first. Types are tested in a fixed
                // order (upload, status, verification type, validation items, error, initial), and
                // the first match wins. Any other UiStateHolder makes no content call inside the
                // container.
                val contentPadding = p1 as J_2
                val composer = p2 as androidx.compose.runtime.d_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(contentPadding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val fillMaxSize = s_2.b
                    val colorsLocal = AppThemeProvider.colors
                    // c_2.f receives fillMaxSize, the background color and Y_2.a, and the padding
                    // from p1 is applied to its result.
                    val contentModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.c_2.f(fillMaxSize,
                        (composer.k(colorsLocal) as ColorScheme).background, Y_2.a), contentPadding)
                    val topStart = g1.b_2.a
                    val boxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, contentModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, locals, setLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
                    if (composer.O || composer.G() != keyHash) {
                        A3.l_2.C(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, materialized, setModifier)
                    // first is cast to UiStateHolder before any type test, so a value that is not
                    // a UiStateHolder fails here even though it would match none of the branches.
                    val state = first as UiStateHolder
                    // Every callback in the branches below is built from the single onEvent value.
                    // Each cache check depends only on onEvent, so changes inside state do not
                    // rebuild them.
                    val isUpload = state is DocumentUploadState
                    val onEvent = second as Function1<Any?, Unit>
                    if (isUpload) {
                        composer.Q(1704826250)
                        val uploadState = state as DocumentUploadState
                        composer.Q(1024833463)
                        // The upload screen gets four cached actions: SingletonLambdaInvoker with
                        // 14 and 15 for onPick and onSubmit, and CallbackForwarder with 5 and 6
                        // for onFileSelected and onFileRemoved. Each action has its own composer.Q
                        // key.
                        val pickChanged = composer.f(onEvent)
                        var pickAction = composer.G()
                        if (pickChanged || pickAction === empty) {
                            pickAction = SingletonLambdaInvoker(onEvent, 14)
                            composer.a0(pickAction)
                        }
                        val onPick = pickAction as Function0<Unit>
                        composer.p(false)
                        composer.Q(1024830441)
                        val selectChanged = composer.f(onEvent)
                        var selectAction = composer.G()
                        if (selectChanged || selectAction === empty) {
                            selectAction = CallbackForwarder(onEvent, 5)
                            composer.a0(selectAction)
                        }
                        val onFileSelected = selectAction as Function1<Any?, Unit>
                        composer.p(false)
                        composer.Q(1024836059)
                        val submitChanged = composer.f(onEvent)
                        var submitAction = composer.G()
                        if (submitChanged || submitAction === empty) {
                            submitAction = SingletonLambdaInvoker(onEvent, 15)
                            composer.a0(submitAction)
                        }
                        val onSubmit = submitAction as Function0<Unit>
                        composer.p(false)
                        composer.Q(1024839227)
                        val removeChanged = composer.f(onEvent)
                        var removeAction = composer.G()
                        if (removeChanged || removeAction === empty) {
                            removeAction = CallbackForwarder(onEvent, 6)
                            composer.a0(removeAction)
                        }
                        val onFileRemoved = removeAction as Function1<Any?, Unit>
                        composer.p(false)
                        // This composer.p(false) follows the branch key 1704826250. Each branch of
                        // this chain pairs its key with one such call after its content.
                        DocumentUploadContent.render(uploadState, onPick, onFileSelected, onSubmit, onFileRemoved, composer, 0)
                        composer.p(false)
                    } else if (state is DocumentStatusState) {
                        composer.Q(1705600692)
                        // Only the state's document is passed on, and onEvent is not used in this
                        // branch.
                        DocumentStatusScreen.render(null, state.document, false, null, composer, 0)
                        composer.p(false)
                    } else if (state is DocumentVerificationTypeUiState) {
                        composer.Q(1705817909)
                        val title: String
                        // IN_PROFILE and IN_CHECK_ELIGIBILITY share one title, and
                        // IN_SHIFT_APPLICATION has another. Any other mode value throws whatever
                        // g1.m_2.z returns.
                        when (state.mode) {
                            DocumentsVerificationScreenMode.IN_PROFILE,
                            DocumentsVerificationScreenMode.IN_CHECK_ELIGIBILITY,
                            -> {
                                composer.Q(1024864480)
                                title = StringResources.string(composer, 2132020027)
                                composer.p(false)
                            }

                            DocumentsVerificationScreenMode.IN_SHIFT_APPLICATION -> {
                                composer.Q(1024871434)
                                title = StringResources.string(composer, 2132018721)
                                composer.p(false)
                            }

                            else -> throw g1.m_2.z(1024858498, composer, false)
                        }
                        composer.Q(1024886778)
                        val continueChanged = composer.f(onEvent)
                        var continueAction = composer.G()
                        if (continueChanged || continueAction === empty) {
                            continueAction = SingletonLambdaInvoker(onEvent, 16)
                            composer.a0(continueAction)
                        }
                        val onContinue = continueAction as Function0<Unit>
                        composer.p(false)
                        // The title chosen above and state.message go to SuccessScreen. Continuing
                        // calls onEvent through SingletonLambdaInvoker with 16.
                        SuccessScreen.render(null, title, state.message, null, onContinue, composer, 0)
                        composer.p(false)
                    } else if (state is ValidationItemsState) {
                        composer.Q(1706874792)
                        val items = state.items
                        composer.Q(1024897306)
                        val retryChanged = composer.f(onEvent)
                        var retryAction = composer.G()
                        if (retryChanged || retryAction === empty) {
                            retryAction = SingletonLambdaInvoker(onEvent, 17)
                            composer.a0(retryAction)
                        }
                        val onRetry = retryAction as Function0<Unit>
                        composer.p(false)
                        composer.Q(1024900163)
                        val itemChanged = composer.f(onEvent)
                        var itemAction = composer.G()
                        if (itemChanged || itemAction === empty) {
                            itemAction = CallbackForwarder(onEvent, 7)
                            composer.a0(itemAction)
                        }
                        val onItemClick = itemAction as Function1<Any?, Unit>
                        composer.p(false)
                        // items go straight to DocumentListScreen with 0 as its fourth argument.
                        // The retry and item clicks use SingletonLambdaInvoker 17 and
                        // CallbackForwarder 7.
                        DocumentListScreen.render(null, items, null, 0, onRetry, onItemClick, composer, 0)
                        composer.p(false)
                    } else if (state is ErrorState) {
                        composer.Q(1707305785)
                        composer.Q(1024908762)
                        val retryChanged = composer.f(onEvent)
                        var retryAction = composer.G()
                        if (retryChanged || retryAction === empty) {
                            retryAction = SingletonLambdaInvoker(onEvent, 18)
                            composer.a0(retryAction)
                        }
                        val onRetry = retryAction as Function0<Unit>
                        composer.p(false)
                        composer.Q(1024911741)
                        val closeChanged = composer.f(onEvent)
                        var closeAction = composer.G()
                        if (closeChanged || closeAction === empty) {
                            closeAction = SingletonLambdaInvoker(onEvent, 19)
                            composer.a0(closeAction)
                        }
                        val onClose = closeAction as Function0<Unit>
                        composer.p(false)
                        // The cached retry (SingletonLambdaInvoker 18) and close (19) handlers are
                        // the only inputs, and no field of the state is read in this branch.
                        ErrorScreen.render(null, onRetry, onClose, composer, 0, 1)
                        composer.p(false)
                    } else if (state is InitialState) {
                        composer.Q(1707640182)
                        // The initial state adds an inner container filling the outer one and
                        // reuses the setters captured for the outer container. composer.p(true)
                        // follows its content and composer.p(false) follows the branch key, in
                        // that order.
                        val loadingModifier = s_2.c(fillMaxSize, 1f)
                        val loadingPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                        val loadingKeyHash = composer.P
                        val loadingLocals = composer.m()
                        val loadingMaterialized = androidx.compose.ui.b_2.c(composer, loadingModifier)
                        composer.U()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.d0()
                        }
                        androidx.compose.runtime.e_2.o(composer, loadingPolicy, setMeasurePolicy)
                        androidx.compose.runtime.e_2.o(composer, loadingLocals, setLocals)
                        if (composer.O || composer.G() != loadingKeyHash) {
                            A3.l_2.C(loadingKeyHash, composer, loadingKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.e_2.o(composer, loadingMaterialized, setModifier)
                        // The indicator's modifier comes from
                        // androidx.compose.foundation.layout.g_2.a.b with g1.b_2.e, the same value
                        // mode 13 uses for its box policy.
                        androidx.compose.material3.Q_2.c(androidx.compose.foundation.layout.g_2.a.b(modifier, g1.b_2.e),
                            0L, 0f, 0L, 0, composer, 0, 30)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Q(1708023528)
                        composer.p(false)
                    }
                    composer.p(true)
                }
                Unit
            }

            4 -> {
                // Mode 4 body: a full-width WARNING action button with a fixed label, enabled from
                // first.isActionEnabled, with first cast to DocumentUploadState. second is passed
                // as the click callback directly, without the caching the other bodies use.
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val fillWidth = s_2.c(modifier, 1f)
                    val dimensLocal = AppThemeProvider.dimens
                    val buttonModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, 0f,
                        (composer.k(dimensLocal) as Dimens).spacingS, 1)
                    val text = StringResources.string(composer, 2132017619)
                    val type = ButtonType.WARNING
                    // isActionEnabled is the only field of the upload state read here, so other
                    // changes to that state do not alter the button.
                    val isEnabled = (first as DocumentUploadState).isActionEnabled
                    ActionButton.render(buttonModifier, text, second as Function0<Unit>, false, isEnabled, type, null, composer, 196608, 72)
                }
                Unit
            }

            5 -> {
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Mode 5 body: when the section reports an error, shows a retry card that
                    // calls second. Otherwise it shows a padded column holding the about text or a
                    // placeholder, a divider, and a further block drawn by
                    // ComposeSwitchLambda(section, 3).
                    val section = first as FreeflexerProfileAboutSectionUiModel
                    if (section.hasError) {
                        composer.Q(1492233919)
                        RetryCard.render(second as Function0<Unit>, composer, 0)
                        composer.p(false)
                    } else {
                        composer.Q(1492411022)
                        // The column gets spacingL through a_2.l, the same call modes 1, 6, 7 and
                        // 9 use with their own values.
                        val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, DesignTheme.dimens(composer).spacingL)
                        val horizontalAlignment = g1.b_2.n
                        val columnPolicy = j.a(androidx.compose.foundation.layout.c_2.c, horizontalAlignment,
                            composer, 48)
                        val keyHash = composer.P
                        val locals = composer.m()
                        val materialized = androidx.compose.ui.b_2.c(composer, paddedModifier)
                        val constructor = androidx.compose.ui.node.d_2.b
                        composer.U()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.d0()
                        }
                        androidx.compose.runtime.e_2.o(composer, columnPolicy, androidx.compose.ui.node.d_2.g)
                        androidx.compose.runtime.e_2.o(composer, locals, androidx.compose.ui.node.d_2.f)
                        val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
                        if (composer.O || composer.G() != keyHash) {
                            A3.l_2.C(keyHash, composer, keyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.e_2.o(composer, materialized, androidx.compose.ui.node.d_2.d)
                        // section.about is dereferenced without a null check; only about.text is
                        // tested for null.
                        val about = section.about
                        val aboutText = about.text
                        // A null text and a zero-length text both take the placeholder branch with
                        // the bodySmall style. Only a text with at least one character reaches
                        // ExpandableText.
                        if (aboutText != null && aboutText.length != 0) {
                            composer.Q(748747849)
                            val style = DesignTheme.typography(composer).bodyMedium
                            val color = DesignTheme.colors(composer).textDefault
                            val expandLabel = StringResources.string(composer, 2132019438)
                            val collapseLabel = StringResources.string(composer, 2132019437)
                            val linkColor = DesignTheme.colors(composer).textAccent
                            // ExpandableText receives the full text, 0 as its fifth argument,
                            // separate expand and collapse labels, and textAccent as a second
                            // color beside textDefault.
                            ExpandableText.render(null, style, color, aboutText, 0, expandLabel, collapseLabel, linkColor, composer, 0)
                            composer.p(false)
                        } else {
                            composer.Q(749354333)
                            val placeholder = StringResources.string(composer, 2132019793)
                            val style = DesignTheme.typography(composer).bodySmall
                            f0_2.b(placeholder, null, DesignTheme.colors(composer).textDefault, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, style, composer, 0, 0, 65530)
                            composer.p(false)
                        }
                        // The divider fills the width, takes spacingS through a_2.n, 1f as its
                        // second argument and the theme divider color.
                        androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.n(s_2.c(modifier, 1f),
                            0f, DesignTheme.dimens(composer).spacingS, 1), 1f, DesignTheme.colors(composer).divider, composer, 48, 0)
                        // The trailing block fills the width, gets c_2.g built from spacingXs, and
                        // draws its content with ComposeSwitchLambda(section, 3) wrapped by
                        // d1.a_2.d under key 1603791314.
                        androidx.compose.foundation.layout.j.a(s_2.c(modifier, 1f), null,
                            androidx.compose.foundation.layout.c_2.g(DesignTheme.dimens(composer).spacingXs), 0, 0, null,
                            d1.a_2.d(1603791314, composer, ComposeSwitchLambda(section, 3)), composer, 1572870, 58)
                        // composer.p(true) follows the column's content and composer.p(false)
                        // follows the else-branch key 1492411022, as elsewhere.
                        composer.p(true)
                        composer.p(false)
                    }
                }
                Unit
            }

            6 -> {
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Mode 6 body: an error shows a retry card that calls second. A non-empty
                    // experience list renders one TemperExperienceItem per entry in a padded,
                    // full-width column built with spacingL. A null or empty list shows a
                    // bodySmall placeholder.
                    val section = first as FreeflexerProfileTemperExperienceSectionUiModel
                    if (section.hasError) {
                        composer.Q(-1805974562)
                        RetryCard.render(second as Function0<Unit>, composer, 0)
                        composer.p(false)
                    } else {
                        val experiences = section.experiences
                        // experiences is read once into a local, so the null-or-empty test and the
                        // loop below use the same list reference.
                        if (experiences != null && !experiences.isEmpty()) {
                            composer.Q(-1805329700)
                            val dimensLocal = AppThemeProvider.dimens
                            // In mode 6 the padding is applied before the full-width fill, while
                            // mode 7 fills the width first and pads afterwards.
                            val listModifier = s_2.c(androidx.compose.foundation.layout.a_2.l(modifier, (composer.k(dimensLocal) as Dimens).spacingL),
                                1f)
                            val columnPolicy = j.a(androidx.compose.foundation.layout.c_2.g((composer.k(dimensLocal) as Dimens).spacingL),
                                g1.b_2.m, composer, 0)
                            val keyHash = composer.P
                            val locals = composer.m()
                            val materialized = androidx.compose.ui.b_2.c(composer, listModifier)
                            val constructor = androidx.compose.ui.node.d_2.b
                            composer.U()
                            if (composer.O) {
                                composer.l(constructor)
                            } else {
                                composer.d0()
                            }
                            androidx.compose.runtime.e_2.o(composer, columnPolicy, androidx.compose.ui.node.d_2.g)
                            androidx.compose.runtime.e_2.o(composer, locals, androidx.compose.ui.node.d_2.f)
                            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
                            if (composer.O || composer.G() != keyHash) {
                                A3.l_2.C(keyHash, composer, keyHash, setCompositeKeyHash)
                            }
                            androidx.compose.runtime.e_2.o(composer, materialized, androidx.compose.ui.node.d_2.d)
                            composer.Q(-205537254)
                            if (experiences != null) {
                                for (experience in experiences) {
                                    TemperExperienceItem.render(experience, composer, 0)
                                }
                            }
                            A3.l_2.E(composer, false, true, false)
                        } else {
                            composer.Q(-1805806387)
                            val textModifier = androidx.compose.foundation.layout.a_2.l(s_2.c(modifier, 1f),
                                (composer.k(AppThemeProvider.dimens) as Dimens).spacingL)
                            // The placeholder string and its bodySmall style are fetched on each
                            // run. X1.h_2(3) goes in as the tenth argument of the text call.
                            val text = StringResources.string(composer, 2132019796)
                            val style = (composer.k(AppThemeProvider.typography) as AppTypography).bodySmall
                            f0_2.b(text, textModifier, (composer.k(AppThemeProvider.colors) as ColorScheme).textDefault, 0L, null, null, null, 0L, null,
                                X1.h_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016)
                            composer.p(false)
                        }
                    }
                }
                Unit
            }

            7 -> {
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Mode 7 body: same structure as mode 6, but for work experience items, using
                    // spacingS for the column arrangement instead of spacingL and its own
                    // placeholder string.
                    val section = first as ProfileWorkExperienceSectionUiModel
                    if (section.hasError) {
                        composer.Q(-1001883538)
                        RetryCard.render(second as Function0<Unit>, composer, 0)
                        composer.p(false)
                    } else {
                        // items is a local val, so after the null-and-isEmpty test Kotlin
                        // smart-casts it to non-null inside the branch, and the loop needs no
                        // further check.
                        val items = section.items
                        if (items != null && !items.isEmpty()) {
                            composer.Q(-1001241838)
                            val fillWidth = s_2.c(modifier, 1f)
                            val dimensLocal = AppThemeProvider.dimens
                            val listModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, (composer.k(dimensLocal) as Dimens).spacingL)
                            val columnPolicy = j.a(androidx.compose.foundation.layout.c_2.g((composer.k(dimensLocal) as Dimens).spacingS),
                                g1.b_2.m, composer, 0)
                            val keyHash = composer.P
                            val locals = composer.m()
                            val materialized = androidx.compose.ui.b_2.c(composer, listModifier)
                            val constructor = androidx.compose.ui.node.d_2.b
                            composer.U()
                            if (composer.O) {
                                composer.l(constructor)
                            } else {
                                composer.d0()
                            }
                            androidx.compose.runtime.e_2.o(composer, columnPolicy, androidx.compose.ui.node.d_2.g)
                            androidx.compose.runtime.e_2.o(composer, locals, androidx.compose.ui.node.d_2.f)
                            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
                            if (composer.O || composer.G() != keyHash) {
                                A3.l_2.C(keyHash, composer, keyHash, setCompositeKeyHash)
                            }
                            androidx.compose.runtime.e_2.o(composer, materialized, androidx.compose.ui.node.d_2.d)
                            composer.Q(879056597)
                            // One WorkExperienceItem is rendered per entry, in list order, each
                            // with the same composer and 0.
                            for (item in items) {
                                WorkExperienceItem.render(item, composer, 0)
                            }
                            A3.l_2.E(composer, false, true, false)
                        } else {
                            composer.Q(-1001717409)
                            val textModifier = androidx.compose.foundation.layout.a_2.l(s_2.c(modifier, 1f),
                                (composer.k(AppThemeProvider.dimens) as Dimens).spacingL)
                            val text = StringResources.string(composer, 2132019797)
                            val style = (composer.k(AppThemeProvider.typography) as AppTypography).bodySmall
                            f0_2.b(text, textModifier, (composer.k(AppThemeProvider.colors) as ColorScheme).textDefault, 0L, null, null, null, 0L, null,
                                X1.h_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016)
                            composer.p(false)
                        }
                    }
                }
                Unit
            }

            8 -> {
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Mode 8 body: an icon button whose content is ProfileLambdas.actionIcon. Its
                    // click calls second, a one-argument callback, through a cached
                    // ClientModelSerializerLambda built with 22. The secondary constructor shows
                    // the order of first and second.
                    composer.Q(1359643498)
                    val onAction = second as Function1<Any?, Unit>
                    val callbackChanged = composer.f(onAction)
                    val state = first as ProfileScreenState
                    // The handler is rebuilt when composer.f reports the callback changed or
                    // composer.h reports the state changed. Both checks always run because or does
                    // not short-circuit.
                    val anyChanged = callbackChanged or composer.h(state)
                    var remembered = composer.G()
                    if (anyChanged || remembered === empty) {
                        remembered = ClientModelSerializerLambda(onAction, state, 22)
                        composer.a0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.p(false)
                    // The cached handler is the first argument, false the third, and
                    // ProfileLambdas.actionIcon the content.
                    androidx.compose.material3.c_2.j(onClick, null, false, null, null, ProfileLambdas.actionIcon, composer, 196608, 30)
                }
                Unit
            }

            9 -> {
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Mode 9 body: an action button clickable according to state.isEnabled and
                    // wrapped with AlphaModifiers.withAlpha at 0.3f when disabled. state.isVisible
                    // goes to androidx.compose.animation.a_2.b together with the label "Action
                    // Button".
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 8f)
                    composer.Q(-722356722)
                    // The state is cast once and used for the cache check, the clickable flag, the
                    // alpha choice and the visibility argument.
                    val state = first as SavedFiltersUiState
                    val stateChanged = composer.h(state)
                    val onAction = second as Function1<Any?, Unit>
                    val anyChanged = stateChanged or composer.f(onAction)
                    var remembered = composer.G()
                    if (anyChanged || remembered === empty) {
                        // This ClientModelSerializerLambda is built with the number first and the
                        // state before the callback, an argument order different from modes 0, 8
                        // and 12.
                        remembered = ClientModelSerializerLambda(26, state, onAction)
                        composer.a0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.p(false)
                    val clickableModifier = androidx.compose.foundation.f_2.b(paddedModifier, state.isEnabled, null, onClick, 6)
                    // Example: isEnabled false passes false to f_2.b and wraps the result with
                    // withAlpha at 0.3f. isEnabled true passes true and keeps the modifier as is.
                    val actionModifier = if (!state.isEnabled) {
                        AlphaModifiers.withAlpha(clickableModifier, 0.3f)
                    } else {
                        clickableModifier
                    }
                    // The content lambda captures actionModifier, so the clickable and alpha
                    // choice made above travels into ActionButtonContentLambda.
                    val content = d1.a_2.d(-1014316943, composer, ActionButtonContentLambda(actionModifier, 0))
                    androidx.compose.animation.a_2.b(state.isVisible, null, null, null, "Action Button", null, content, composer,
                        1597440, 46)
                }
                Unit
            }

            10 -> {
                // Mode 10 body: a single text built from first, cast to ZenleniaClient, and
                // second, cast to Category. It takes spacingXxl through a_2.p and a style derived
                // from labelMedium.
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val dimensLocal = AppThemeProvider.dimens
                    val textModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0f, (composer.k(dimensLocal) as Dimens).spacingXxl, 0f, 0f,
                        13)
                    // The client's name, the separator " · " and the category's name are passed to
                    // A3.l_2.o, whose result is the text. A_2.a receives labelMedium and
                    // textAccent, and its result is the style.
                    f0_2.b(A3.l_2.o((first as ZenleniaClient).name, " \u00b7 ", (second as Category).name), textModifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        A_2.a((composer.k(AppThemeProvider.typography) as AppTypography).labelMedium, (composer.k(AppThemeProvider.colors) as ColorScheme).textAccent, 0L, null, null, 0L,
                            null, 0, 0L, null, null, 16777214), composer, 0, 0, 65532)
                }
                Unit
            }

            // Modes 11 to 14 delegate with the same three arguments, and the private methods read
            // first and second from this instance just as the inline branches do.
            11 -> swipeBackgroundContent(p1, p2, p3)
            12 -> optionsListContent(p1, p2, p3)
            13 -> errorItemContent(p1, p2, p3)
            14 -> secondaryButtonContent(p1, p2, p3)
            else -> {
                // Reached for mode 15 and above and for any negative mode. An unexpected mode
                // value does not fail here but fails at the casts if first is not a
                // CertificatesOverviewState.
                val composer = p2 as androidx.compose.runtime.d_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // The certificates come from first. second, cast to a no-argument callback, is
                    // passed straight to LoadedState without caching.
                    LoadedState.render(null, (first as CertificatesOverviewState).certificates,
                        second as Function0<Unit>, composer, 0, 1)
                }
                Unit
            }
        }
    }
}
