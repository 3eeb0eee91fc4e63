/*
 * Fills a toolbar scaffold for a details screen. It draws a header image sized to the toolbar
 * height, an optional badge chip over a box of the same height, and then a top app bar whose title
 * and body come from shared lambdas. The image's layer function is a StateBlock built from
 * toolbarState and rebuilt only when f(toolbarState) returns true. The badge appears only for a
 * DetailsSelected or DetailsLoaded model whose badgeCount is non-null. primaryState and
 * secondaryState are not read here; they are only passed on to the two bar lambdas.
 */
package app.ui2

import app.profile.ui.ScreenContentLambda
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.h0_2
import blocks.StateBlock
import app.http.DrawableResources
import app.http.StringResources
import composables.ComposableLambdas
import details.DetailsLoaded
import details.DetailsSelected
import details.DetailsState
import graphics.Color
import images.RemoteImage
import material.TopAppBarColors
import nodes.NodeUpdates
import palette.ColorScheme
import runtime.Composer
import runtime.RememberMarkers
import scaling.ContentScales
import sections.DetailsContentLambda
import state.MutableValue
import app.theme.AppThemeProvider
import app.theme.Dimens
import toolbar.ToolbarModifier
import toolbar.ToolbarScope
import toolbar.ToolbarState
import ui.Alignments
import util.ModifierCompanion
import widgets.LabelChip

/**
 * toolbarHeight sets the height of both the header image and the badge box.
 */
class ToolbarScaffoldContent(
    @JvmField val model: DetailsState,
    @JvmField val toolbarHeight: Float,
    @JvmField val toolbarState: ToolbarState,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val primaryState: MutableValue,
    @JvmField val secondaryState: MutableValue,
) : Function3<ToolbarScope, Composer, Int, Unit> {

    override fun invoke(scope: ToolbarScope, composer: Composer, changed: Int) {
        val model = this.model
        val title = model.title()
        // The same drawable id is loaded twice, once as the image and once as its placeholder for
        // RemoteImage.
        val image = DrawableResources.painter(2131232313, composer, 0)
        val placeholder = DrawableResources.painter(2131232313, composer, 0)
        val toolbarModifier = ToolbarModifier()
        val height = toolbarHeight
        val sized = s_2.d(toolbarModifier, height)
        val impl = composer as androidx.compose.runtime.d_2
        impl.Q(691929736)
        val state = toolbarState
        val stateChanged = impl.f(state)
        var layerBlock = impl.G()
        // A StateBlock is built on the first run, when G() returns EMPTY, and again whenever
        // f(state) returns true; otherwise the stored block is reused.
        if (stateChanged || layerBlock === RememberMarkers.EMPTY) {
            layerBlock = StateBlock(state, 12)
            impl.a0(layerBlock)
        }
        val layerFunction = layerBlock as Function1<*, *>
        impl.p(false)
        RemoteImage.render(
            title, null, androidx.compose.ui.graphics.b_2.a(sized, layerFunction), image, placeholder, null, null,
            ContentScales.fill, impl, 48, 6, 64480
        )
        // Any other DetailsState subtype gives null, and then no badge is drawn.
        val badgeCount: Int? = if (model is DetailsSelected) {
            model.details.badgeCount
        } else if (model is DetailsLoaded) {
            model.details.badgeCount
        } else {
            null
        }
        // This group is opened even when there is no badge, and the p(false) after the if closes
        // it in both cases.
        impl.Q(691950170)
        val modifier = ModifierCompanion.INSTANCE
        if (badgeCount != null) {
            // Badge overlay, emitted as a Box layout node
            val boxModifier = androidx.compose.foundation.layout.a_2.l(
                s_2.d(s_2.c(modifier, 1.0f), height), (impl.k(AppThemeProvider.dimens) as Dimens).badgePadding
            )
            val measurePolicy = androidx.compose.foundation.layout.e_2.e(Alignments.boxContent, false)
            val keyHash = impl.P
            val localMap = impl.m()
            val materialized = androidx.compose.ui.b_2.c(impl, boxModifier)
            val factory = androidx.compose.ui.node.d_2.b
            impl.U()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.d0()
            }
            androidx.compose.runtime.e_2.o(impl, measurePolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.e_2.o(impl, localMap, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // keyHash is read from P before the node starts, so updateKeyHash runs only when O is
            // true or G() returns a different value.
            if (impl.O || impl.G() != keyHash) {
                NodeUpdates.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.o(impl, materialized, androidx.compose.ui.node.d_2.d)
            val badgeModifier = androidx.compose.foundation.layout.g_2.a.b(modifier, Alignments.badge)
            // The label is formatted from a resource with badgeCount as its only argument; a count
            // of 3 is passed as the array [3].
            val label = StringResources.formatted(2132017813, arrayOf<Any>(badgeCount), impl)
            val icon: Int? = 2131231836
            val colorsLocal = AppThemeProvider.colors
            val contentColor = (impl.k(colorsLocal) as ColorScheme).badgeContent()
            // badgeContent is read twice: wrapped in Color as the fifth argument and raw as the
            // seventh, with badgeContainer between them.
            LabelChip.render(
                badgeModifier, label, null, icon, Color(contentColor),
                (impl.k(colorsLocal) as ColorScheme).badgeContainer(),
                (impl.k(colorsLocal) as ColorScheme).badgeContent(), null, 0L, 0L, null, null, impl, 0, 0, 3972
            )
            // p(true) is reached only inside the badge branch, after the chip is drawn.
            impl.p(true)
        }
        impl.p(false)
        val fullWidth = s_2.c(modifier, 1.0f)
        // The bar colors come from h0_2.h, with toolbarContainer passed to withContainer.
        val barColors = TopAppBarColors.withContainer(
            h0_2.h(impl), (impl.k(AppThemeProvider.colors) as ColorScheme).toolbarContainer()
        )
        val action = onAction
        val primary = primaryState
        val secondary = secondaryState
        // The two lambdas are created with fixed keys; the first receives onAction and both
        // states, and the second also receives model.
        androidx.compose.material3.f_2.e(
            ToolbarSingletons.title, fullWidth,
            ComposableLambdas.create(132892454, impl, ScreenContentLambda(action, primary, secondary, 12)),
            ComposableLambdas.create(-1109021617, impl, DetailsContentLambda(model, action, primary, secondary, 4)),
            0.0f, null, barColors, null, impl, 3510, 176
        )
    }
}
