/*
 * Renders one piece of saved-search text as a four-argument callable, choosing the layout by
 * variant. Variant 0 reads p2 as a SavedSearchActionMode and draws a label for EDIT or VIEW, using
 * payload as the modifier and taking the label style and accent color from AppThemeProvider. Any
 * other variant reads p1 as a TimelineScope and p2 as a modifier, centers that modifier in the
 * scope and draws payload as RichText in caption style. The class holds no mutable state, and
 * every argument is cast on use, so a mismatched type throws ClassCastException.
 */
package savedsearch

import androidx.compose.material3.f0_2
import app.http.StringResources
import composition.ComposerApi
import layoutscope.TimelineScope
import textmodel.RichText
import app.theme.AppThemeProvider
import theme.AppTypography
import themecolors.ColorScheme
import util.Alignment
import util.Helpers
import uimodel.UiModifier
import works.temper.filters.ui.savedSearch.composable.SavedSearchActionMode

/**
 * Text content for the saved-search screens; [variant] 0 renders the mode label,
 * any other value renders a timeline node text.
 */
class SavedSearchModeContent(
    @JvmField val payload: Any?,
    @JvmField val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Variant 0 never reads p1 or p4; only the other branch uses them.
        when (variant) {
            0 -> {
                // A mode other than EDIT or VIEW falls to the else branch below and throws through
                // Helpers.newNoWhenBranchError.
                val targetState = p2 as SavedSearchActionMode
                val composer = p3 as ComposerApi
                when (targetState) {
                    SavedSearchActionMode.EDIT -> {
                        val composerImpl = composer as androidx.compose.runtime.d_2
                        composerImpl.Q(1835502985)
                        val style = (composerImpl.k(AppThemeProvider.typography) as AppTypography).labelStyle
                        val color = (composerImpl.k(AppThemeProvider.colors) as ColorScheme).accent()
                        f0_2.b(StringResources.stringOf(composerImpl, 2132017447), payload as UiModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composerImpl, 0, 0, 65528)
                        composerImpl.p(false)
                    }
                    SavedSearchActionMode.VIEW -> {
                        val composerImpl = composer as androidx.compose.runtime.d_2
                        composerImpl.Q(1836031318)
                        val style = (composerImpl.k(AppThemeProvider.typography) as AppTypography).labelStyle
                        val color = (composerImpl.k(AppThemeProvider.colors) as ColorScheme).accent()
                        // This is the same call as the EDIT branch; only the string id and the key
                        // passed to Q differ.
                        f0_2.b(StringResources.stringOf(composerImpl, 2132017788), payload as UiModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composerImpl, 0, 0, 65528)
                        composerImpl.p(false)
                    }
                    else -> throw Helpers.newNoWhenBranchError(-633528879, composer as androidx.compose.runtime.d_2, false)
                }
            }
            else -> {
                val scope = p1 as TimelineScope
                val modifier = p2 as UiModifier
                val composer = p3 as ComposerApi
                val changed = (p4 as Number).toInt()
                // When bits 2 and 4 of changed are both clear, the result of f(scope) fills them
                // in: 4 if it returns true, else 2. Otherwise changed is kept as it is.
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as androidx.compose.runtime.d_2).f(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The same rule applies to modifier on bits 16 and 32: 32 if f(modifier) returns
                // true, else 16.
                val fullDirty = if ((changed and 48) == 0) {
                    dirty or if ((composer as androidx.compose.runtime.d_2).f(modifier)) 32 else 16
                } else {
                    dirty
                }
                // Mask 147 covers bits 1, 2, 16 and 128, and 146 needs 2, 16 and 128 set with bit
                // 1 clear. With changed = 128 and both f calls false, fullDirty = 128 | 2 | 16 =
                // 146, so x() is consulted. With changed = 0, bit 128 is never set and the text
                // always renders.
                if ((fullDirty and 147) == 146 && (composer as androidx.compose.runtime.d_2).x()) {
                    composer.K()
                } else {
                    val typographyLocal = AppThemeProvider.typography
                    val style = ((composer as androidx.compose.runtime.d_2).k(typographyLocal) as AppTypography).captionStyle
                    // The alignment goes through scope, so this branch needs a TimelineScope as
                    // p1.
                    val alignedModifier = scope.align(modifier, Alignment.center)
                    f0_2.c(payload as RichText, alignedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, style, composer, 0, 0, 131068)
                }
            }
        }
        return Unit
    }
}
