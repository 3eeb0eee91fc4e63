/*
 * Draws one of four screen pieces chosen by kind, wiring onPrimaryClick and onSecondaryClick into
 * their controls. Kinds 0 and 2 build a top bar: NavigationIconLambda gets onPrimaryClick and
 * TopBarContentLambda gets onSecondaryClick. Kind 1 builds a card with a title, a message and a
 * row of two buttons, nested as box, column and row. Any other kind hands both callbacks to
 * CardContentLambda inside a card. Every branch first runs the same two-bit changed test and, when
 * it matches and x() holds, calls K() instead of drawing.
 */
package unnamed

import S0.Q_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.h0_2
import app.ui.ComposeSingletons
import app.http.SecondaryActionButton
import app.http.StringResources
import dialogs.CardContentLambda
import n1.x_2
import outlines.ComposeOutlines
import palette.AppColors
import app.theme.AppThemeProvider
import app.theme.AppTypography
import app.theme.Dimens
import w0.P_2

class ScreenContentLambda(
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val kind: Int,
) : Function2<V0.g_2, Int, Unit> {
    override fun invoke(composer: V0.g_2, changed: Int) {
        val modifier = g1.l_2.d
        val onSecondaryClick = this.onSecondaryClick
        val onPrimaryClick = this.onPrimaryClick
        when (kind) {
            0 -> {
                // In this two-bit test, changed = 2 matches and lets x() decide. Values 0, 1 and 3
                // never match, so those always draw.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val topBarHeight = h0_2.a
                    // Colors come from h0_2.a with x_2.i and flag 30. Kind 2 passes null in this
                    // position.
                    val topBarColors = h0_2.a(x_2.i, 0L, composer, 30)
                    // TopBarContentLambda kind 0 renders a labelled SecondaryActionButton bound to
                    // onSecondaryClick.
                    androidx.compose.material3.f_2.a(
                        PreviewSingletons.title, null,
                        d1.a_2.d(1842118560, composer, NavigationIconLambda(0, onPrimaryClick)),
                        d1.a_2.d(1707955465, composer, TopBarContentLambda(0, onSecondaryClick)),
                        0.0f, null, topBarColors, null, composer, 3462, 178
                    )
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    // The surface color and the shape from E0.g_2.b(28) are set before
                    // dimens.padding is added on top of this modifier.
                    val backgroundModifier = androidx.compose.foundation.c_2.f(
                        modifier, (composerImpl.k(AppThemeProvider.colors) as AppColors).surfaceColor(), E0.g_2.b(28)
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        backgroundModifier, (composerImpl.k(AppThemeProvider.dimens) as Dimens).padding
                    )
                    // The box aligns with g1.b_2.a and passes false as its second argument.
                    val boxPolicy = androidx.compose.foundation.layout.e_2.e(g1.b_2.a, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = androidx.compose.ui.b_2.c(composer, paddedModifier)
                    // This node factory and the setters fetched below are reused for the column
                    // and the row. Both repeat the box's open-and-set sequence in the same order.
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.g
                    androidx.compose.runtime.e_2.o(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.o(composer, boxLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.j
                    // The key hash write is skipped when the node already exists and G() still
                    // matches boxKeyHash.
                    if (composerImpl.O || composerImpl.G() != boxKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.o(composer, boxModifier, setModifier)
                    val topArrangement = androidx.compose.foundation.layout.c_2.a
                    // Column children are spaced by spacing16 and aligned with g1.b_2.m.
                    val columnPolicy = w0.j.a(
                        androidx.compose.foundation.layout.c_2.g((composerImpl.k(AppThemeProvider.dimens) as Dimens).spacing16),
                        g1.b_2.m, composer, 0
                    )
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    // Unlike the box and the row, the column gets the base modifier with nothing
                    // added.
                    val columnModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, columnModifier, setModifier)
                    // The title uses title2, and the message below uses body2Regular, both read
                    // from AppThemeProvider.typography.
                    val title = StringResources.get(composer, 2132017403)
                    f0_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(AppThemeProvider.typography) as AppTypography).title2, composer, 0, 0, 65534
                    )
                    f0_2.b(
                        StringResources.get(composer, 2132017402), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composerImpl.k(AppThemeProvider.typography) as AppTypography).body2Regular,
                        composer, 0, 0, 65534
                    )
                    // On top of s_2.c with fraction 1.0, spacing8 is the only non-zero of the four
                    // padding values, in second position.
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(
                        s_2.c(modifier, 1.0f), 0.0f,
                        (composerImpl.k(AppThemeProvider.dimens) as Dimens).spacing8, 0.0f, 0.0f, 13
                    )
                    // Buttons are separated by spacing8 with g1.b_2.o, and g1.b_2.j sets their
                    // cross-axis placement.
                    val rowPolicy = P_2.b(
                        androidx.compose.foundation.layout.c_2.h(
                            (composerImpl.k(AppThemeProvider.dimens) as Dimens).spacing8, g1.b_2.o
                        ),
                        g1.b_2.j, composer, 0
                    )
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterializedModifier = androidx.compose.ui.b_2.c(composer, rowModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    androidx.compose.runtime.e_2.o(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.o(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.o(composer, rowMaterializedModifier, setModifier)
                    // The first button calls onPrimaryClick and the second calls onSecondaryClick.
                    // CertificatePreviewContent passes onDismiss and onAction into these two
                    // positions.
                    SecondaryActionButton(
                        null, StringResources.get(composer, 2132017442), this.onPrimaryClick, false, false, null, null,
                        null, null, composer, 0, 505
                    )
                    // This label resource is the same one TopBarContentLambda kind 0 shows on its
                    // button.
                    SecondaryActionButton(
                        null, StringResources.get(composer, 2132017445), this.onSecondaryClick, false, false, null, null,
                        null, null, composer, 0, 505
                    )
                    // Closes the row, column and box nodes
                    ComposeOutlines.endNodes(composerImpl, true, true, true)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    // This differs from kind 0 in the title, NavigationIconLambda kind 16, the
                    // label-free TopBarContentLambda kind 1, and null colors.
                    androidx.compose.material3.f_2.a(
                        ComposeSingletons.topBarTitle, null,
                        d1.a_2.d(-1430309289, composer, NavigationIconLambda(16, onPrimaryClick)),
                        d1.a_2.d(-1175942258, composer, TopBarContentLambda(1, onSecondaryClick)),
                        0.0f, null, null, null, composer, 3462, 242
                    )
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, including negative values.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val fillWidthModifier = s_2.c(modifier, 1.0f)
                    val shape = E0.g_2.b(28)
                    // The card uses the same E0.g_2.b(28) shape and surface color as kind 1, but
                    // CardContentLambda kind 1 supplies its body.
                    androidx.compose.material3.c_2.c(
                        fillWidthModifier, shape,
                        Q_2.a(
                            ((composer as androidx.compose.runtime.d_2).k(AppThemeProvider.colors) as AppColors).surfaceColor(),
                            0L, composer, 0, 14
                        ),
                        null, null, d1.a_2.d(-1357508982, composer, CardContentLambda(onPrimaryClick, onSecondaryClick, 1)),
                        composer, 196614, 24
                    )
                }
            }
        }
    }
}
