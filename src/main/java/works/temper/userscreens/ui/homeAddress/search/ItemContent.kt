/*
 * Builds one row of a place list for the item at a given index, as a Function4 over a scope, the
 * index, a composer and a change mask. The row is 56 high and carries a click handler that passes
 * that PlaceDetails to onPlaceSelected. It shows the item's address, then makes a call with
 * resource 2131231774 and the string "select place". The composer is cast to d_2 throughout, and
 * the click lambda is kept in the composer between calls.
 */
package works.temper.userscreens.ui.homeAddress.search

import D7.C2_2
import M1.A_2
import V0.W_2
import V0.f_2
import V0.g_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.d_2
import app.palette.ColorScheme
import app.theme.AppThemeProvider
import app.theme.AppTypography
import app.theme.Dimens
import util.h_2
import util.l_2
import util.p_2
import w0.P_2
import w0.S_2
import works.temper.userscreens.domain.address.PlaceDetails

class ItemContent(
    val items: List<PlaceDetails>,
    val onPlaceSelected: (PlaceDetails) -> Unit,
) : Function4<x0.a_2, Int, g_2, Int, Unit> {
    override fun invoke(scope: x0.a_2, index: Int, composer: g_2, changed: Int) {
        // Change flags for the scope and the index, used to skip an unchanged row.
        var dirty = changed
        // The scope's bits (mask 6) are worked out only when the caller left them unset: 4 when
        // f(scope) is true, else 2.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as d_2).f(scope)) 4 else 2) or changed
        }
        // The index bits (mask 0x30) follow the same rule: 32 when d(index) is true, else 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as d_2).d(index)) 32 else 16)
        }
        // The row is skipped only when dirty masked with 0x93 equals 146 and x() is true. With
        // changed = 0 and both checks false, dirty = 2 or 16 = 18, and 18 and 0x93 = 18, so the
        // row is still built, because bit 128 must already be set in changed.
        if ((dirty and 0x93) == 146 && (composer as d_2).x()) {
            (composer as d_2).K()
        } else {
            // Throws IndexOutOfBoundsException when index falls outside items.
            val item = items[index]
            val composerImpl = composer as d_2
            composerImpl.Q(-1457931507)
            val modifier = l_2.d
            val heightModifier: p_2 = s_2.d(modifier, 56f)
            composerImpl.Q(-1432499221)
            val invalid = composerImpl.f(onPlaceSelected) or composerImpl.f(item)
            var remembered = composerImpl.G()
            // A new lambda is made and stored with a0 when the checks on onPlaceSelected or item
            // report true, or when the stored value equals f_2.a. Otherwise the stored lambda is
            // reused.
            if (invalid || remembered == f_2.a) {
                remembered = { onPlaceSelected(item) }
                composerImpl.a0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composerImpl.p(false)
            val rowModifier: p_2 = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.f_2.b(heightModifier, false, null, onClick, 7),
                (composerImpl.k(AppThemeProvider.dimens) as Dimens).spacing16,
                0.0f,
                2,
            )
            val alignment: h_2 = g1.b_2.k
            val context: r_2 = P_2.b(c_2.a, alignment, composerImpl, 48)
            val context2 = composerImpl.P
            val context3: W_2 = composerImpl.m()
            val b: p_2 = androidx.compose.ui.b_2.c(composerImpl, rowModifier)
            val i = androidx.compose.ui.node.d_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(i)
            } else {
                composerImpl.d0()
            }
            androidx.compose.runtime.e_2.o(composerImpl, context, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.e_2.o(composerImpl, context3, androidx.compose.ui.node.d_2.f)
            val anon = androidx.compose.ui.node.d_2.j
            // A3.l_2.C runs only when O is true or the value from G() no longer equals context2.
            if (composerImpl.O || composerImpl.G() != context2) {
                A3.l_2.C(context2, composerImpl, context2, anon)
            }
            androidx.compose.runtime.e_2.o(composerImpl, b, androidx.compose.ui.node.d_2.d)
            // The address text gets this weight-1.0 modifier, while the trailing call gets none.
            val weightModifier: p_2 = S_2.a.a(modifier, 1.0f, true)
            f0_2.b(
                item.address, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                A_2.e(
                    (composerImpl.k(AppThemeProvider.typography) as AppTypography).body,
                    (composerImpl.k(AppThemeProvider.colors) as ColorScheme).textColor(),
                    0L, null, null, null, 0L, null, 0, 0L,
                    16777214,
                ),
                composerImpl, 0, 3120, 55292,
            )
            androidx.compose.foundation.c_2.b(
                C2_2.a(2131231774, composerImpl, 0), "select place", null, null, null, 0.0f, null,
                composerImpl, 48, 124,
            )
            composerImpl.p(true)
            composerImpl.p(false)
        }
    }
}
