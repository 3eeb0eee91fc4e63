/*
 * Renders short text items around one string held at construction, choosing the layout by kind.
 * Kind 0 shows a heading from a string resource, then a spacer of textSpacing height, then the
 * held text through RichText. Kind 1 shows the held text in the title style. Kinds 2 and above
 * treat the receiver as a RowScope and show the text in the body style. Every branch calls K()
 * instead when the 0x11 bits of changed equal 16 and x() returns true.
 */
package app.ui2

import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.f0_2
import app.http.StringResources
import layout.RowScope
import lazy.LazyItemScope
import runtime.Composer
import app.theme.AppThemeProvider
import theme.AppTypography
import app.theme.Dimens
import util.ModifierCompanion
import widgets.RichText
import app.textfield.SpacerBar

/**
 * text is never changed after construction; kind 2 and any higher kind give the same output.
 */
class TextItemLambda(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    // In kind 0 the held text is not the heading: the heading comes from a
                    // resource, and text is drawn below it by RichText.
                    val heading = StringResources.string(composer, 2132017805)
                    val typographyLocal = AppThemeProvider.typography
                    val impl = composer as androidx.compose.runtime.d_2
                    f0_2.b(
                        heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.k(typographyLocal) as AppTypography).body, composer, 0, 0, 65534
                    )
                    SpacerBar.render(
                        composer,
                        s_2.d(ModifierCompanion.INSTANCE, (impl.k(AppThemeProvider.dimens) as Dimens).textSpacing)
                    )
                    // RichText receives the string unchanged, with every other argument null or
                    // zero.
                    RichText.render(text, null, 0, null, null, 0L, null, composer, 0, 126)
                }
            }
            1 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val typographyLocal = AppThemeProvider.typography
                    val style = ((composer as androidx.compose.runtime.d_2).k(typographyLocal) as AppTypography).title
                    f0_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 65534
                    )
                }
            }
            2 -> {
                // A LazyItemScope receiver would fail this cast, so kinds 2 and up work only where
                // a RowScope is passed.
                receiver as RowScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val typographyLocal = AppThemeProvider.typography
                    val style = ((composer as androidx.compose.runtime.d_2).k(typographyLocal) as AppTypography).body
                    f0_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 65534
                    )
                }
            }
            else -> {
                // This branch is identical to kind 2: the same cast, the same body style and the
                // same text call.
                receiver as RowScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val typographyLocal = AppThemeProvider.typography
                    val style = ((composer as androidx.compose.runtime.d_2).k(typographyLocal) as AppTypography).body
                    f0_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 65534
                    )
                }
            }
        }
    }
}
