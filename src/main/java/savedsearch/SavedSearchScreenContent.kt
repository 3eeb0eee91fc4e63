/*
 * Renders the saved-search screens as a two-argument callable, where variant picks one of four
 * layouts. The layouts share seven fields whose types change per variant. Variant 0 builds a T_2.a
 * scaffold with a ScreenModel top bar, a snackbar host over the W_2 in extra and a ContentLambda
 * body. Variant 1 passes SavedFiltersUiState flags to SavedSearchPanel, and variant 2 switches on
 * SavedFiltersUiState among list, empty, error and loading views. Any other variant builds a
 * scaffold with a transparent container, a dialog top bar and an action bottom bar. The first and
 * third constructors fix variants 1 and 2, while the middle one stores whatever variant it is
 * given.
 */
package savedsearch

import actions.ActionsContentLambda
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.T_2
import androidx.compose.material3.W_2
import components.EmptyStateView
import app.http.PlaceholderContent
import components.SavedSearchList
import app.http.SavedSearchPanel
import composablelambda.ComposableLambdas
import composition.ComposerApi
import content.ContentLambda
import addlanguage.DialogContentLambda
import dialog.DialogModel
import nodehelpers.NodeHelpers
import palette.PaletteColors
import screen.ScreenModel
import app.dispute.ui.IconSlotRenderer
import app.theme.AppThemeProvider
import themecolors.ColorScheme
import toolbar.ToolbarModel
import app.profile.ui.ScreenContentLambda
import util.Alignment
import util.Helpers
import uimodel.UiModifierRoot
import app.ui.state.EditingState
import app.ui.state.ErrorState
import app.ui.state.ListBackedState
import app.ui.state.LoadedState
import app.ui.state.MainLoadingState
import app.ui.state.NoMessagesState
import uistate.SavedFiltersUiState
import widgets.ErrorStateView

/**
 * Composable content for the saved-search screens; [variant] selects which part is rendered.
 */
class SavedSearchScreenContent : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Each branch casts the fields below to different types, so the
     * constructor used must supply what that branch casts to, or a ClassCastException follows.
     */
    @JvmField
    val variant: Int

    /**
     * Holds a ScreenModel in variant 0, a ToolbarModel in variant 1, a SavedFiltersUiState in
     * variant 2 and a DialogModel otherwise. The next field, secondary, is a Function1 in variants
     * 0 and 2, the SavedFiltersUiState in variant 1 and a Function0 otherwise.
     */
    @JvmField
    val state: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val onPrimary: Function0<*>

    /**
     * Cast to Function1 in variants 0 and 2 and to Function0 in the others. secondHandler follows
     * the same pattern, except that variant 2 casts it to Function2.
     */
    @JvmField
    val firstHandler: Function<*>

    @JvmField
    val secondHandler: Function<*>

    /**
     * Holds the W_2 snackbar host state in variant 0 and the fallback branch, the confirm callback
     * in variant 1 and the callback handed to ErrorStateView in variant 2.
     */
    @JvmField
    val extra: Any?

    constructor(
        state: ToolbarModel,
        screenState: SavedFiltersUiState,
        onPrimary: Function0<*>,
        firstHandler: Function0<*>,
        secondHandler: Function0<*>,
        extra: Function0<*>
    ) {
        // Fixed to 1, so invoke reads the screen state from secondary and the ToolbarModel from
        // state.
        variant = 1
        this.state = state
        secondary = screenState
        this.onPrimary = onPrimary
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        this.extra = extra
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as ComposerApi
                // Skip test: x() is consulted only when the low two bits of p2 equal 2. For
                // example, p2 = 2 reaches it, while p2 = 0 or 3 always renders. Every branch opens
                // with this same test.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val onSelect = secondary as Function1<*, *>
                    val onBack = onPrimary
                    val model = state as ScreenModel
                    // Each rememberLambda call in this method gets its own distinct integer key.
                    val topBar = ComposableLambdas.rememberLambda(-1825633091, composer, ScreenContentLambda(onBack, model, onSelect, 11))
                    val hostState = extra as W_2
                    val snackbarHost = ComposableLambdas.rememberLambda(6749119, composer, IconSlotRenderer(hostState, 7))
                    val first = firstHandler as Function1<*, *>
                    val second = secondHandler as Function1<*, *>
                    // ContentLambda receives second before first here, whereas the fallback branch
                    // passes first before second.
                    T_2.a(
                        null, topBar, null, snackbarHost, null, 0, 0L, 0L, null,
                        ComposableLambdas.rememberLambda(-858663928, composer, ContentLambda(model, second, first, 6)),
                        composer, 805309488, 501
                    )
                }
            }
            1 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val screenState = secondary as SavedFiltersUiState
                    // loaded and editing are separate type tests. selectedAll stays false unless
                    // the state is an EditingState whose areAllSelected returns true.
                    val loaded = screenState is LoadedState
                    val editing = screenState is EditingState
                    val editingState = if (editing) {
                        screenState as EditingState
                    } else {
                        null
                    }
                    val selectedAll = if (editingState != null) editingState.areAllSelected() else false
                    val toolbarModel = state as ToolbarModel
                    val onConfirm = extra as Function0<*>
                    // onPrimary, firstHandler, secondHandler and extra all reach the panel as
                    // Function0 callbacks.
                    SavedSearchPanel.render(
                        toolbarModel, loaded, editing, selectedAll, onPrimary,
                        firstHandler as Function0<*>, secondHandler as Function0<*>, onConfirm, composer, 0
                    )
                }
            }
            2 -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    // Here the state field, not secondary, holds the SavedFiltersUiState, matching
                    // the third constructor.
                    val screenState = state as SavedFiltersUiState
                    // ListBackedState is tested first, so a state that matches it never reaches
                    // the empty, error or loading branches.
                    if (screenState is ListBackedState) {
                        val composerImpl = composer as androidx.compose.runtime.d_2
                        // Each Q call in this method is closed by p(false) at the end of its
                        // branch, and the three box branches call p(true) just before it. Keep
                        // this pairing intact when a branch is edited.
                        composerImpl.Q(-1385006409)
                        val listState = screenState
                        val onItemAction = secondHandler as Function2<*, *, *>
                        SavedSearchList.render(
                            listState, onPrimary, secondary as Function1<*, *>, firstHandler as Function1<*, *>,
                            onItemAction, composerImpl, 0
                        )
                        composerImpl.p(false)
                    } else {
                        val isEmpty = screenState is NoMessagesState
                        val topCenter = Alignment.topCenter
                        val center = Alignment.center
                        val boxScope = androidx.compose.foundation.layout.g_2.a
                        val topStart = Alignment.topStart
                        val modifierRoot = UiModifierRoot.instance
                        val onRefresh = onPrimary
                        // The empty and error branches differ only in the view placed at the
                        // center. Both build a box whose modifier is derived from refreshState,
                        // then draw the pullrefresh indicator at topCenter in the accent color.
                        if (isEmpty) {
                            val composerImpl = composer as androidx.compose.runtime.d_2
                            composerImpl.Q(-1384644081)
                            val emptyState = screenState as NoMessagesState
                            // refreshState is built from the state's isRefreshing flag and
                            // onRefresh. The same isRefreshing value feeds the indicator drawn at
                            // the end of this branch.
                            val refreshState = androidx.compose.material.pullrefresh.e_2.a(
                                emptyState.isRefreshing, onRefresh, composerImpl, 0
                            )
                            val boxModifier = androidx.compose.foundation.c_2.k(
                                androidx.compose.material.pullrefresh.b_2.a(s_2.c, refreshState),
                                androidx.compose.foundation.c_2.j(0, 0, 1, composerImpl), false, 14
                            )
                            val measurePolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                            // keyHash is read from P before the node steps so that it can be
                            // compared with G() afterwards.
                            val keyHash = composerImpl.P
                            val localMap = composerImpl.m()
                            val materialized = androidx.compose.ui.b_2.c(composerImpl, boxModifier)
                            val factory = androidx.compose.ui.node.d_2.b
                            composerImpl.U()
                            // When O is true, l receives the factory; otherwise d0 is called. The
                            // same sequence repeats in all three box branches.
                            if (composerImpl.O) {
                                composerImpl.l(factory)
                            } else {
                                composerImpl.d0()
                            }
                            androidx.compose.runtime.e_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
                            androidx.compose.runtime.e_2.o(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
                            val setKeyHash = androidx.compose.ui.node.d_2.j
                            // updateKeyHash runs when O is true or when G() no longer equals the
                            // keyHash read above.
                            if (composerImpl.O || composerImpl.G() != keyHash) {
                                NodeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            androidx.compose.runtime.e_2.o(composerImpl, materialized, androidx.compose.ui.node.d_2.d)
                            // EmptyStateView is centered through boxScope.b with Alignment.center;
                            // the indicator below uses topCenter instead.
                            EmptyStateView.render(boxScope.b(modifierRoot, center), 0, 2132017942, 2132017939, null, null, composerImpl, 0, 50)
                            val indicatorModifier = boxScope.b(modifierRoot, topCenter)
                            val contentColor = (composerImpl.k(AppThemeProvider.colors) as ColorScheme).accent()
                            androidx.compose.material.pullrefresh.a_2.a(
                                emptyState.isRefreshing, refreshState, indicatorModifier, 0L, contentColor, false, composerImpl, 64, 40
                            )
                            composerImpl.p(true)
                            composerImpl.p(false)
                        } else if (screenState is ErrorState) {
                            val composerImpl = composer as androidx.compose.runtime.d_2
                            // The error branch repeats the empty branch step for step, with its
                            // own Q key and errorState in place of emptyState.
                            composerImpl.Q(-1383543488)
                            val errorState = screenState
                            val refreshState = androidx.compose.material.pullrefresh.e_2.a(
                                errorState.isRefreshing, onRefresh, composerImpl, 0
                            )
                            val boxModifier = androidx.compose.foundation.c_2.k(
                                androidx.compose.material.pullrefresh.b_2.a(s_2.c, refreshState),
                                androidx.compose.foundation.c_2.j(0, 0, 1, composerImpl), false, 14
                            )
                            val measurePolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                            val keyHash = composerImpl.P
                            val localMap = composerImpl.m()
                            val materialized = androidx.compose.ui.b_2.c(composerImpl, boxModifier)
                            val factory = androidx.compose.ui.node.d_2.b
                            composerImpl.U()
                            if (composerImpl.O) {
                                composerImpl.l(factory)
                            } else {
                                composerImpl.d0()
                            }
                            androidx.compose.runtime.e_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
                            androidx.compose.runtime.e_2.o(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
                            val setKeyHash = androidx.compose.ui.node.d_2.j
                            if (composerImpl.O || composerImpl.G() != keyHash) {
                                NodeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            androidx.compose.runtime.e_2.o(composerImpl, materialized, androidx.compose.ui.node.d_2.d)
                            // extra is cast to Function0 here, so the third constructor's extra
                            // must be the callback this view receives.
                            ErrorStateView.render(
                                boxScope.b(modifierRoot, center), errorState.error, null, null, null, null, null,
                                extra as Function0<*>, composerImpl, 0, 124
                            )
                            val indicatorModifier = boxScope.b(modifierRoot, topCenter)
                            val contentColor = (composerImpl.k(AppThemeProvider.colors) as ColorScheme).accent()
                            androidx.compose.material.pullrefresh.a_2.a(
                                errorState.isRefreshing, refreshState, indicatorModifier, 0L, contentColor, false, composerImpl, 64, 40
                            )
                            composerImpl.p(true)
                            composerImpl.p(false)
                        } else {
                            // Reaching this point means the state is neither list-backed, empty
                            // nor error. Anything other than MainLoadingState throws through
                            // Helpers.newNoWhenBranchError.
                            if (screenState != MainLoadingState) {
                                throw Helpers.newNoWhenBranchError(1202248065, composer as androidx.compose.runtime.d_2, false)
                            }
                            val composerImpl = composer as androidx.compose.runtime.d_2
                            composerImpl.Q(1202327721)
                            val measurePolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                            val keyHash = composerImpl.P
                            val localMap = composerImpl.m()
                            // No refreshState is built here, so the box gets modifierRoot with no
                            // pull-refresh modifier.
                            val materialized = androidx.compose.ui.b_2.c(composerImpl, modifierRoot)
                            val factory = androidx.compose.ui.node.d_2.b
                            composerImpl.U()
                            if (composerImpl.O) {
                                composerImpl.l(factory)
                            } else {
                                composerImpl.d0()
                            }
                            androidx.compose.runtime.e_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.g)
                            androidx.compose.runtime.e_2.o(composerImpl, localMap, androidx.compose.ui.node.d_2.f)
                            val setKeyHash = androidx.compose.ui.node.d_2.j
                            if (composerImpl.O || composerImpl.G() != keyHash) {
                                NodeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                            }
                            androidx.compose.runtime.e_2.o(composerImpl, materialized, androidx.compose.ui.node.d_2.d)
                            PlaceholderContent.PlaceholderScreen(null, composerImpl, 0)
                            composerImpl.p(true)
                            composerImpl.p(false)
                        }
                    }
                }
            }
            else -> {
                val composer = p1 as ComposerApi
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    // The fallback scaffold passes PaletteColors.transparent as its container
                    // color, where variant 0 passes 0L.
                    val containerColor = PaletteColors.transparent
                    val onBack = onPrimary
                    val topBar = ComposableLambdas.rememberLambda(-1935176677, composer, DialogContentLambda(0, onBack))
                    val onSave = secondary as Function0<*>
                    val model = state as DialogModel
                    // The bottom bar wraps the DialogModel and the onSave callback taken from
                    // secondary.
                    val bottomBar = ComposableLambdas.rememberLambda(-1489639366, composer, ActionsContentLambda(model, onSave, 16))
                    val hostState = extra as W_2
                    val snackbarHost = ComposableLambdas.rememberLambda(-1044102055, composer, IconSlotRenderer(hostState, 10))
                    val first = firstHandler as Function0<*>
                    val second = secondHandler as Function0<*>
                    T_2.a(
                        null, topBar, bottomBar, snackbarHost, null, 0, containerColor, 0L, null,
                        ComposableLambdas.rememberLambda(504599728, composer, ContentLambda(model, first, second, 9)),
                        composer, 806882736, 433
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Stores the given variant unchanged. extra must be a W_2, and only variant 0 and the fallback
     * branch cast extra to W_2.
     */
    constructor(
        onPrimary: Function0<*>,
        state: Any?,
        secondary: Function<*>,
        extra: W_2,
        firstHandler: Function<*>,
        secondHandler: Function<*>,
        variant: Int
    ) {
        this.variant = variant
        this.onPrimary = onPrimary
        this.state = state
        this.secondary = secondary
        this.extra = extra
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
    }

    constructor(
        state: SavedFiltersUiState,
        onPrimary: Function0<*>,
        secondary: Function1<*, *>,
        firstHandler: Function1<*, *>,
        secondHandler: Function2<*, *, *>,
        extra: Function0<*>
    ) {
        // Fixed to 2. secondHandler must be a Function2 because the list branch casts it to one.
        variant = 2
        this.state = state
        this.onPrimary = onPrimary
        this.secondary = secondary
        this.firstHandler = firstHandler
        this.secondHandler = secondHandler
        this.extra = extra
    }
}
