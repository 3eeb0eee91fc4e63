/*
 * Lays out a static help page as one padded column: a title, an image, and three entries drawn by
 * ExperienceLevelDto.render, each from a drawable and two strings. As an object with no fields it
 * holds no state. Text, sizes and typography are read from the composer on every pass.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.f0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.http.DrawableResources
import app.http.StringResources
import app.textfield.SpacerBar
import app.theme.AppThemeProvider
import app.theme.AppTypography
import app.theme.Dimens

object HelpContent : Function3<PaddingValues, V0.g_2, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: V0.g_2, changed: Int) {
        // The skip test works like this: with changed = 16 and f(paddingValues) false, the masked
        // value is 18, so x() is consulted, and when it holds K() runs instead of the column.
        if (((if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.d_2).f(paddingValues)) 4 else 2) else changed) and 0x13)
            == 18 && (composer as androidx.compose.runtime.d_2).x()
        ) {
            (composer as androidx.compose.runtime.d_2).K()
        } else {
            // The bare Modifier stays the base for the spacers and image below, so only the column
            // carries paddingValues and spacing20.
            val modifier: Modifier = Modifier
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, paddingValues)
            val composerImpl = composer as androidx.compose.runtime.d_2
            val contentModifier = androidx.compose.foundation.layout.a_2.l(
                paddedModifier, (composerImpl.k(AppThemeProvider.LocalDimens) as Dimens).spacing20
            )
            // Children use arrangement c_2.c and are aligned to the start edge.
            val columnPolicy = w0.j.a(androidx.compose.foundation.layout.c_2.c, Alignment.Start, composer, 0)
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val columnModifier = androidx.compose.ui.b_2.c(composer, contentModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            androidx.compose.runtime.e_2.o(composer, columnPolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.e_2.o(composer, locals, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            if (composerImpl.O || composerImpl.G() != keyHash) {
                // As in the other layouts, the key hash is written only for a new node or when G()
                // differs, here through A3.l_2.C.
                A3.l_2.C(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.o(composer, columnModifier, androidx.compose.ui.node.d_2.d)
            // Each string and the typography are looked up on every pass rather than stored.
            val title = StringResources.get(composer, 2132019737)
            f0_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.k(AppThemeProvider.LocalTypography) as AppTypography).title2, composer, 0, 0, 65534
            )
            SpacerBar.render(composer, s_2.d(modifier, (composerImpl.k(AppThemeProvider.LocalDimens) as Dimens).spacing16))
            val imageModifier = s_2.c(modifier, 1.0f)
            androidx.compose.foundation.c_2.b(
                DrawableResources.painter(2131232000, composer, 0), "", imageModifier, null, null, 0.0f, null, composer,
                432, 120
            )
            SpacerBar.render(composer, s_2.d(modifier, (composerImpl.k(AppThemeProvider.LocalDimens) as Dimens).spacing16))
            // The three entries differ only in their drawable and string resources, each passed in
            // the same argument order.
            ExperienceLevelDto.render(
                2131231770, StringResources.get(composer, 2132019732), StringResources.get(composer, 2132019731),
                composer, 0
            )
            ExperienceLevelDto.render(
                2131231856, StringResources.get(composer, 2132019734), StringResources.get(composer, 2132019733),
                composer, 0
            )
            ExperienceLevelDto.render(
                2131231819, StringResources.get(composer, 2132019736), StringResources.get(composer, 2132019735),
                composer, 0
            )
            // p(true) pairs with the U() that opened the column, so every child must be emitted
            // before it.
            composerImpl.p(true)
        }
    }
}
