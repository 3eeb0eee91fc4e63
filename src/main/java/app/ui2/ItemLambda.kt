/*
 * Draws a fixed set of list-item and snackbar bodies from shared function objects. Each ItemLambda
 * holds a kind number, and invoke switches on it to choose what to emit. Kinds 0 to 7 treat the
 * receiver as a LazyItemScope and draw a header, a caption, an info card, spacers or dividers,
 * sized from the theme's dimens. Any other kind treats the receiver as SnackbarData. Theme values
 * are read through the composer's k() from AppThemeProvider's locals on each run.
 */
package app.ui2

import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.f0_2
import common.InfoCard
import common.SectionDivider
import app.http.StringResources
import graphics.Color
import lazy.LazyItemScope
import material.SnackbarData
import material.SnackbarDataImpl
import palette.ColorScheme
import runtime.Composer
import status.ErrorState
import styles.RowColors
import text.TextStyle
import app.theme.AppThemeProvider
import theme.AppTypography
import app.theme.Dimens
import util.ModifierCompanion
import app.textfield.EligibilityErrorComposables
import app.textfield.SpacerBar

/**
 * kind is fixed at construction and selects the branch in invoke; the companion holds one instance
 * for each kind from 0 to 8, and any kind above 7 reaches the same else branch as 8.
 */
class ItemLambda(@JvmField val kind: Int) : Function3<Any, Composer, Int, Unit> {

    /**
     * For kinds 0 to 7 only bits 0x11 of changed are tested: a value of 16 means 0x10 is set and
     * 0x01 is clear, and only then is x() consulted; when it also returns true, K() is called and
     * nothing is drawn.
     */
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for any receiver that is not a LazyItemScope,
                // even though the scope is not used afterwards.
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val dimensLocal = AppThemeProvider.dimens
                    val impl = composer as androidx.compose.runtime.d_2
                    // Only the second slot gets sectionSpacing; the other three are zero and the
                    // trailing 13 is passed to a_2.p as is.
                    val padded = androidx.compose.foundation.layout.a_2.p(
                        modifier, 0.0f, (impl.k(dimensLocal) as Dimens).sectionSpacing, 0.0f, 0.0f, 13
                    )
                    val text = StringResources.string(composer, 2132017838)
                    val style = (impl.k(AppThemeProvider.typography) as AppTypography).body
                    // Only the text, the padded modifier, the headerText color and the body style
                    // are set here; every other argument is zero, null or false.
                    f0_2.b(
                        text, padded, (impl.k(AppThemeProvider.colors) as ColorScheme).headerText(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
                    )
                }
            }
            1 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val text = StringResources.string(composer, 2132017812)
                    val typographyLocal = AppThemeProvider.typography
                    val impl = composer as androidx.compose.runtime.d_2
                    // The caption style is copied with mutedText as its first override, and the
                    // remaining copy arguments stay at zero or null.
                    f0_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyWithDefaults(
                            (impl.k(typographyLocal) as AppTypography).caption,
                            (impl.k(AppThemeProvider.colors) as ColorScheme).mutedText(), 0L, null, null, 0L, null, 0,
                            0L, null, null, 16777214
                        ), composer, 0, 0, 65534
                    )
                }
            }
            2 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val dimensLocal = AppThemeProvider.dimens
                    // The card is framed by two spacers of sectionSpacing height, one emitted
                    // before it and one after.
                    SpacerBar.render(
                        composer,
                        s_2.d(modifier, ((composer as androidx.compose.runtime.d_2).k(dimensLocal) as Dimens).sectionSpacing)
                    )
                    val title = StringResources.string(composer, 2132017830)
                    val subtitle = StringResources.string(composer, 2132017829)
                    val colorsLocal = AppThemeProvider.colors
                    val impl = composer as androidx.compose.runtime.d_2
                    val container = (impl.k(colorsLocal) as ColorScheme).cardContainer()
                    val content = (impl.k(colorsLocal) as ColorScheme).cardContent()
                    // Only the content color is wrapped in Color; the container value goes to
                    // RowColors exactly as cardContainer returns it.
                    val contentColor = Color(content)
                    InfoCard.render(
                        null, title, subtitle, false, null, null, RowColors(container, contentColor), null, null,
                        composer, 0, 441
                    )
                    SpacerBar.render(composer, s_2.d(modifier, (impl.k(dimensLocal) as Dimens).sectionSpacing))
                }
            }
            3 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val dimensLocal = AppThemeProvider.dimens
                    // Kinds 3, 4 and 7 emit the same single spacer of sectionSpacing height, so
                    // their output does not differ.
                    SpacerBar.render(
                        composer,
                        s_2.d(modifier, ((composer as androidx.compose.runtime.d_2).k(dimensLocal) as Dimens).sectionSpacing)
                    )
                }
            }
            4 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val dimensLocal = AppThemeProvider.dimens
                    SpacerBar.render(
                        composer,
                        s_2.d(modifier, ((composer as androidx.compose.runtime.d_2).k(dimensLocal) as Dimens).sectionSpacing)
                    )
                }
            }
            5 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // Kind 5 uses a fixed 32 rather than a theme dimension, for both spacers
                    // around the divider.
                    val height = 32f
                    SpacerBar.render(composer, s_2.d(modifier, height))
                    SectionDivider.render(null, composer, 48)
                    SpacerBar.render(composer, s_2.d(modifier, height))
                }
            }
            6 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    // Kind 6 is the divider alone, with the same arguments as in kind 5 but
                    // without the spacers.
                    SectionDivider.render(null, composer, 48)
                }
            }
            7 -> {
                receiver as LazyItemScope
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val dimensLocal = AppThemeProvider.dimens
                    SpacerBar.render(
                        composer,
                        s_2.d(modifier, ((composer as androidx.compose.runtime.d_2).k(dimensLocal) as Dimens).sectionSpacing)
                    )
                }
            }
            else -> {
                // The receiver must be SnackbarData here, and below it is cast again to
                // SnackbarDataImpl to read visuals, so any other SnackbarData type would throw.
                val data = receiver as SnackbarData
                // When neither bit of 6 is set, one of them is filled in from f(data): 4 if it
                // returns true, 2 otherwise; for example, changed 0 with f() false gives dirty 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.d_2).f(data)) 4 else 2)
                } else {
                    changed
                }
                // The mask is 0x13 here so that the bit added above counts: dirty 18 (0x10 plus 2)
                // lets x() decide on K(), while dirty 20 from a true f() masks to 16 and always
                // draws.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.d_2).x()) {
                    (composer as androidx.compose.runtime.d_2).K()
                } else {
                    // Only snackbars carrying an ErrorState get a custom body.
                    val visuals = (data as SnackbarDataImpl).visuals
                    val error = visuals as? ErrorState
                    if (error != null) {
                        EligibilityErrorComposables.render(error, null, composer, 0, 2)
                    }
                }
            }
        }
    }

    /**
     * SNACKBAR uses kind 8, which the else branch handles; SPACER, SECOND_SPACER and THIRD_SPACER
     * all draw the same spacer.
     */
    companion object {
        @JvmField val HEADER_TEXT = ItemLambda(0)
        @JvmField val LABEL_TEXT = ItemLambda(1)
        @JvmField val INFO_CARD = ItemLambda(2)
        @JvmField val SPACER = ItemLambda(3)
        @JvmField val SECOND_SPACER = ItemLambda(4)
        @JvmField val SPACED_DIVIDER = ItemLambda(5)
        @JvmField val DIVIDER = ItemLambda(6)
        @JvmField val THIRD_SPACER = ItemLambda(7)
        @JvmField val SNACKBAR = ItemLambda(8)
    }
}
