/*
 * Builds details-screen list content from a DetailsState and an action callback, choosing the
 * layout by kind. Kind 0 draws one info card from a DetailsSummary with an action label and a
 * click handler. Any other kind lays out a lazy list in a ToolbarBodyScope, with items supplied by
 * ListContentLambda. In both paths the wrapper object comes from G(). A new one is built and
 * passed to a0() only when an input check returns true or G() returned RememberMarkers.EMPTY. The
 * check sits between Q() with a fixed key and p(false).
 */
package app.ui2

import actions.ClickLambda
import androidx.compose.foundation.layout.s_2
import common.InfoCard
import app.http.StringResources
import details.DetailsState
import details.DetailsSummary
import graphics.Color
import lazy.LazyItemScope
import listing.ListContentLambda
import palette.ColorScheme
import runtime.Composer
import runtime.RememberMarkers
import styles.RowColors
import app.theme.AppThemeProvider
import app.theme.Dimens
import toolbar.ToolbarBodyScope

/**
 * model must be a DetailsSummary when kind is 0, or the cast in that branch throws; the other
 * branch accepts any DetailsState.
 */
class ListItemLambda(
    @JvmField val model: DetailsState,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        val empty = RememberMarkers.EMPTY
        val onAction = this.onAction
        val model = this.model
        when (kind) {
            0 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val summary = model as DetailsSummary
                    val heading = summary.heading
                    val container = Color.containerDefault
                    val colorsLocal = AppThemeProvider.colors
                    val impl = composer as androidx.compose.runtime.d_2
                    val accent = (impl.k(colorsLocal) as ColorScheme).accent()
                    val contentColor = Color(accent)
                    val rowColors = RowColors(container, contentColor)
                    val actionLabel = StringResources.string(composer, 2132017670)
                    impl.Q(394835090)
                    // Only onAction is checked here, so a change to model alone keeps the earlier
                    // ClickLambda, which never receives model.
                    val actionChanged = impl.f(onAction)
                    var clickBlock = impl.G()
                    if (actionChanged || clickBlock === empty) {
                        clickBlock = ClickLambda(onAction, 23)
                        impl.a0(clickBlock)
                    }
                    val onClick = clickBlock as Function0<*>
                    impl.p(false)
                    // This card passes summary.enabled, the action label and onClick, so whether
                    // it is enabled follows the model rather than a fixed false.
                    InfoCard.render(
                        null, heading, summary.description, summary.enabled, null, actionLabel, rowColors, onClick,
                        null, impl, 0, 273
                    )
                }
            }
            else -> {
                receiver as ToolbarBodyScope
                val listModifier = androidx.compose.foundation.layout.a_2.n(s_2.c, 16f, 0.0f, 2)
                val dimensLocal = AppThemeProvider.dimens
                val impl = composer as androidx.compose.runtime.d_2
                val arrangement = androidx.compose.foundation.layout.c_2.g((impl.k(dimensLocal) as Dimens).listSpacing)
                impl.Q(692073395)
                // The non-short-circuit or makes both h(model) and f(onAction) run on every pass,
                // even when the first one already returns true.
                val inputsChanged = impl.h(model) or impl.f(onAction)
                var content = impl.G()
                if (inputsChanged || content === empty) {
                    content = ListContentLambda(model, onAction, 14)
                    impl.a0(content)
                }
                val listContent = content as Function1<*, *>
                impl.p(false)
                // Item spacing comes from the listSpacing arrangement, and listContent supplies
                // the items.
                androidx.compose.foundation.lazy.a_2.a(
                    listModifier, null, null, false, arrangement, null, null, false, listContent, impl, 6, 238
                )
            }
        }
    }
}
